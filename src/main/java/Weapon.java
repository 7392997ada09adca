/*
 * Base for all projectiles. It keeps the launch point, the angle and the power divided by 7, tests
 * the path of the next step against a player, and checks whether the position is still in the play
 * area. Subclasses supply velocity, size and damage, and their paintMe moves the corner.
 */
import java.awt.Graphics2D;

public abstract class Weapon {

    Vertex corner; //Startpunkt des Geschosses
    double angle;
    double power;

    public Weapon(Vertex corner, int angle, int power) {
        this.angle = angle;
        // Dividing by 7.0 keeps the fraction: power 100 becomes about 14.29 pixels per step.
        this.power = power / 7.0;
        this.corner = corner;
    }

    public boolean touchesPlayer(Player that) {
        // The same sampling as Stone.touchesStone: points 1 to length px ahead of the corner along
        // the velocity, checked inclusively against the player's width by height box.
        double angle = Math.toDegrees(Math.atan2(getvY(), getvX()));
        int length = (int) Math.sqrt(Math.pow(getvX(), 2) + Math.pow(getvY(), 2));
        for (int i = 1; i <= (length); i++) {
            Vertex temp = new Vertex(corner.x + (Math.cos(Math.toRadians(angle)) * i), corner.y + (Math.sin(Math.toRadians(angle)) * i));
            if (temp.x >= that.corner.x && temp.x <= that.corner.x + that.width && temp.y >= that.corner.y && temp.y <= that.corner.y + that.height) {
                return true;
            }
        }

        return false;
    }

    // Geschossposition ausserhalb des Spielgebiets -> nicht zeichnen
    public boolean tryToPaint(int width, int height) {
        // The left edge is 0 and the right and bottom edges come from the parameters, but the top
        // limit is -600, so a projectile up to 600 px above the area still counts as inside.
        if (corner.x > width || corner.y > height || corner.x < 0 || corner.y < -600) {
            return false;
        }
        return true;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Vertex getVertex();

    public abstract void paintMe(Graphics2D g);

    public abstract double getvX();

    public abstract double getvY();

    public abstract void setvX(double vX);

    public abstract void setvY(double vY);

    public abstract int getDamage();
}
