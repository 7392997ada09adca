/*
 * Models one explosion as a square area that both draws an image and counts frames: Board checks
 * hasTime, then calls paintMe, which decrements explosionTimer, and uses touchesPlayer to apply
 * damage.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/**
 * Explosion erzeugt eine Explosion mit Bild.
 * 
 */
public class Explosion {

	Image img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/explosion.gif"));
	ImageObserver observer;

	int width = 100;
	Vertex corner;
	/**
	 * Starts at 12 and hasTime stays true through 0, so the explosion is drawn 13 times.
	 */
	int explosionTimer = 12;
	
	public Explosion(Vertex corner){
		this.corner = corner;
	}
	/**
	 * Erkennt das der Spieler getroffen wurde
	 * @param that - In Player instanziiertes Objekt
	 * @return true sobald der Spieler getroffen wurde
	 */
	public boolean touchesPlayer(Player that) {
		// Axis-aligned overlap test that uses width for both sides of the square; touching edges
		// count as a hit.
		if (that.corner.x > this.corner.x + width) return false;						//Spieler rechts von der Explosion
		if (that.corner.x + that.width < this.corner.x) return false;					//Spieler links von der Explosion
		if (that.corner.y + that.height < this.corner.y) return false;					//Spiler oben von der Explosion
		if (that.corner.y > this.corner.y + width) return false;						//Spiler unten von der Explosion
		return true;																	//Spieler wurde getroffen
	}
	
	public boolean hasTime() {
		if(explosionTimer >= 0) return true;
		return false;
	}
	
	/**
	 * Male die Explosion
	 * @param g 2D des Graphics
	 */
	public void paintMe(Graphics2D g) {
		explosionTimer--;
		g.drawImage(img, (int) corner.x, (int) corner.y, observer);
	}

}
