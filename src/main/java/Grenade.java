/*
 * Defines a thrown projectile that follows a ballistic arc and spins while it is drawn. The
 * constructor splits power into x and y velocity along angle. Each paintMe call advances one frame
 * and adds gravity, so the Board's repaint rate sets its speed. Edge and hit handling happen in
 * Board.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/**
 * Grenade extended Weapon und erzeugt ein Geschoss Granate.
 * 
 */
public class Grenade extends Weapon {

	Image img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/grenade.gif"));
	ImageObserver observer;
	
	byte damage = 60;
	int width = 15;
	int height = 15;
	
	int spinAngle = 0;
	
	double vX, vY;
	double gravity = 0.4;
	
	public Grenade(Vertex corner, int angle, int power) {
		super(corner, angle, power);
		
		// y is negated because screen y grows downward; for example, power 20 at 45° gives vX ≈
		// 14.1 and vY ≈ -14.1, so the grenade rises.
		vX = this.power * Math.cos(Math.toRadians(angle));
		vY = -(this.power * Math.sin(Math.toRadians(angle)));
	}
	
	/**
	* Get die Koordinate.
	* @return Die Koordinate des Geschosses
	*/
	@Override
	public Vertex getVertex(){
		return this.corner;
	}
	/**
	* Get Geschosshöhe.
	* @return Die Geschosshöhe.
	*/
	@Override
	public int getHeight() {
		return this.height;
	}
	/**
	* Get Geschossbreite.
	* @return Die Geschossbreite.
	*/
	@Override
	public int getWidth() {
		return this.width;
	}
	/**
	* Get Schaden.
	* @return Der Schaden den das Geschoss macht.
	*/
	@Override
	public int getDamage() {
		return this.damage;
	}
	/**
	* Get Geschosssgeschwindigkeit in Richtung X.
	* @return Geschossgeschwindigkeit in Richtung X.
	*/
	@Override
	public double getvX() {
		return this.vX;
	}
	/**
	* Get Geschwindigkeit in Richtung Y.
	* @return Geschwindigkeit in Richtung Y.
	*/
	@Override
	public double getvY() {
		return this.vY;
	}
	/**
	* Set Geschwindigkeit in Richtung X.
	* @param vX Geschwindigkeit in Richtung X.
	*/
	@Override
	public void setvX(double vX) {
		this.vX = vX;
	}
	/**
	* Set Geschwindigkeit in Richtung Y.
	* @param vY Geschwindigkeit in Richtung Y.
	*/
	@Override
	public void setvY(double vY) {
		this.vY = vY;
	}
	/**
	* Male die Granate.
	* @param g Das 2D Grafikobjekt
	*/
	@Override
	public void paintMe(Graphics2D g) {
		
		corner.x += vX;
		corner.y += vY;
		
		// Gravity is added after moving, so the first frame uses the launch velocity unchanged.
		vY += gravity;
		
		spinAngle += 30;
		// Spins 30° more each frame around the image centre; the second rotate is the exact
		// inverse and restores the transform for everything painted later. With angle 45, the
		// first frame rotates by -15° and then by +15°.
		g.rotate(Math.toRadians((-angle+spinAngle)%360), corner.x+width/2 , corner.y+height/2);
		g.drawImage(img, (int) corner.x, (int) corner.y, observer);
		g.rotate(Math.toRadians((angle-spinAngle)%360), corner.x+width/2 , corner.y+height/2);
	}

}
