/*
 * Defines a bouncing projectile that follows the same gravity arc as the grenade but reflects off
 * the 900×700 field edges. It expires by frame count instead of by leaving the field. tryToPaint
 * ignores its size arguments and only checks the range counter, which paintMe decrements, so Board
 * removes the jumper once the range is spent.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/**
 * Jumper extended Weapon und erzeugt ein Geschoss, das an den Rändern des Spielfelds abprallt.
 * 
 */
public class Jumper extends Weapon {

	Image img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/grenade.gif"));
	ImageObserver observer;

	byte damage = 60;
	int width = 15;
	int height = 15;
	/**
	 * Frames of flight left; tryToPaint stays true through 0, so the jumper gets 151 paints before
	 * Board removes it and explodes it.
	 */
	int reichweite = 150;
	int spinAngle = 0;

	double vX, vY;
	double gravity = 0.4;

	public Jumper(Vertex corner, int angle, int power) {
		super(corner, angle, power);

		vX = this.power * Math.cos(Math.toRadians(angle));
		vY = -(this.power * Math.sin(Math.toRadians(angle)));
	}
	/**
	* Get die Koordinate des Geschosses.
	* @return die Koordinaten des Geschosses.
	*/
	@Override
	public Vertex getVertex() {
		return this.corner;
	}
	/**
	* Get die Höhe des Geschosses.
	* @return die Höhe des Geschosses.
	*/
	@Override
	public int getHeight() {
		return this.height;
	}
	/**
	* Get die Breite des Geschosses.
	* @return die Breite des Geschosses.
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
	* Prüft ob der Springer noch Reichweite hat.
	* @return true solange die Reichweite nicht unter 0 gefallen ist.
	*/
	@Override
	public boolean tryToPaint(int width, int height) {
		if (reichweite >= 0)
			return true;
		return false;
	}
	/**
	* Male den Springer.
	* @param g Das 2D Grafikobjekt
	*/
	@Override
	public void paintMe(Graphics2D g) {
		
		// Edges are tested on the next position, and the velocity component is flipped before
		// moving: at x 895 with vX 10 the next x would be 905, so vX becomes -10 and x moves to
		// 885.
		if (corner.x + vX > 900) {										//Rechte Seite
			vX = -vX;
		}
		if (corner.x + vX < 0) {										//Linke Seite
			vX = -vX;
		}
		if (corner.y + vY > 700) {										//Untere Seite
			vY = -vY;
		}
		if (corner.y + vY < 0) {										//Obere Seite
			vY = -vY;
		}
	
		corner.x += vX;
		corner.y += vY;

		// Range drops once per paint, so any extra paintMe call within a frame also shortens the
		// flight.
		reichweite--;

		vY += gravity;

		spinAngle += 30;
		// Same spin-and-undo rotation as the grenade, so the Graphics transform is unchanged after
		// drawing.
		g.rotate(Math.toRadians((-angle + spinAngle) % 360), corner.x + width / 2, corner.y + height / 2);
		g.drawImage(img, (int) corner.x, (int) corner.y, observer);
		g.rotate(Math.toRadians((angle - spinAngle) % 360), corner.x + width / 2, corner.y + height / 2);
	}

}
