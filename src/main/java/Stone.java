/*
 * A square obstacle tile whose width is used for both sides. touchesStone checks whether a
 * projectile's next step crosses the tile and bounces Jumper projectiles off it; paintMe draws it
 * at its corner.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class Stone {

    Image img;
    ImageObserver observer;
    Vertex corner; //linke obere Ecke
    int width = 25;

    public Stone(Vertex corner, ImageObserver observer, Image img) {
        this.corner = corner;
        this.observer = observer;
        this.img = img;
    }

    public boolean touchesStone(Weapon that) {
        // Strecke von der aktuellen zur nächsten Position schrittweise prüfen
        double angle = Math.toDegrees(Math.atan2(that.getvY(), that.getvX()));
        int length = (int) Math.sqrt(Math.pow(that.getvX(), 2) + Math.pow(that.getvY(), 2));

        for (int i = 1; i <= length; i++) {
            Vertex temp = new Vertex(that.corner.x + (Math.cos(Math.toRadians(angle)) * i), that.corner.y + (Math.sin(Math.toRadians(angle)) * i));
            // Inclusive box test, with width used as the height too.
            if (temp.x >= corner.x && temp.x <= corner.x + width && temp.y >= corner.y && temp.y <= corner.y + width) {
                // Jumper prallt vom Stein ab
                if (that instanceof Jumper) {
                    // vX is kept and vY is reversed and damped to 80%: vY 5 becomes -4. The method
                    // still reports a hit.
                    that.setvX(that.getvX());
                    that.setvY(-0.8 * that.getvY());
                }
                return true;
            }
        }

        return false;
    }

    public void paintMe(Graphics2D g) {
        g.drawImage(img, (int) corner.x, (int) corner.y, observer);
    }
}
