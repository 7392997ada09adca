/*
 * A projectile that flies in a straight line. The constructor splits the scaled power into
 * velocity components, and each paintMe call advances the corner by one velocity step and draws
 * the image rotated about its centre by the launch angle. Nothing in this class changes vX or vY
 * after construction.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Rocket extends Weapon {

    int damage = 70;
    int width = 25;
    int height = 25;
    double vX;
    double vY;
    Image img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/rocket.gif"));
    ImageObserver observer;

    public Rocket(Vertex corner, int angle, int power) {
        super(corner, angle, power);
        // this.power is already divided by 7 in Weapon; power 70 at angle 0 gives vX 10, vY 0. vY
        // is negated because screen y grows downward.
        vX = this.power * Math.cos(Math.toRadians(angle));
        vY = -(this.power * Math.sin(Math.toRadians(angle)));
    }

    @Override
    public Vertex getVertex() {
        return corner;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public double getvX() {
        return vX;
    }

    @Override
    public double getvY() {
        return vY;
    }

    @Override
    public void setvX(double vX) {
        this.vX = vX;
    }

    @Override
    public void setvY(double vY) {
        this.vY = vY;
    }

    @Override
    public void paintMe(Graphics2D g) {
        // Movement happens inside painting, so each repaint is also one simulation step.
        corner.x += vX;
        corner.y += vY;
        // Bild um den Mittelpunkt in Flugrichtung drehen und danach zurückdrehen
        g.rotate(Math.toRadians(-angle), corner.x + width / 2, corner.y + height / 2);
        g.drawImage(img, (int) corner.x, (int) corner.y, observer);
        // Rotating back by the same angle about the same centre undoes the rotation for whatever
        // is drawn next with g.
        g.rotate(Math.toRadians(angle), corner.x + width / 2, corner.y + height / 2);
    }
}
