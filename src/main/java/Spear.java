import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Spear extends Weapon {

    byte damage = 50;
    int width = 75;
    int height = 10;
    double flightAngle;
    double vX;
    double vY;
    double gravity = 0.3;
    Image img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/spear.gif"));
    ImageObserver observer;

    public Spear(Vertex corner, int angle, int power) {
        super(corner, angle, power);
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
        //Bild zum nächsten Punkt bewegen
        corner.x += vX;
        corner.y += vY;
        // Speer fliegt nach "unten" -> Schwerkraft wirkt auf vY
        vY += gravity;

        // Winkel zur neuen Position berechnen und Bild anpassen
        // Problem: Bild dreht nicht wie gewünscht um den jeweiligen
        // Bildmittelpunkt, sondern zunächst um linke obere Ecke und
        // wird zum Schluss hin wieder angepasst, was zu einem hin-und-her
        // drehen des Bildes im Spielfenster führt
        flightAngle = Math.toDegrees(Math.atan(vY / vX));
        if (vX < 0) {
            flightAngle += 180;
        }
        g.rotate(Math.toRadians(flightAngle), corner.x, corner.y);
        g.drawImage(img, (int) corner.x, (int) corner.y, observer);
        g.rotate(Math.toRadians(-flightAngle), corner.x, corner.y);
    }
}
