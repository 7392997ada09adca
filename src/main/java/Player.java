/*
 * Holds one player's state (position, aim angle and power, health, chosen weapon and rounds per
 * weapon) and turns it into projectiles and drawing. startWeapon turns the current aim into a
 * launch point and a Weapon subclass chosen by the weapon index, spending one round. hasStoneBelow
 * and hasAmmo answer questions about footing and remaining rounds. paintMe draws the health bar,
 * the aiming cross for the active player, and the sprite.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.util.ArrayList;

public class Player {

    String name;
    int angle = 90;
    int power = 100;
    byte health = 100;
    byte steps = 10;
    /**
     * Weapon number counting from 1: it indexes weapons and munition as weapon - 1, so only 1 to 4
     * are valid, and other values throw ArrayIndexOutOfBoundsException.
     */
    byte weapon = 1;
    byte width = 25;
    byte height = 50;
    Vertex corner; //linke obere Ecke
    String[] weapons = {"1) Granate", "2) Speer", "3) Rakete", "4) Jumper"};
    /**
     * Rounds per weapon, in the same order as weapons; startWeapon decrements the entry of the
     * chosen weapon.
     */
    byte[] munition = {4, 5, 1, 3}; //Patronen für jede Waffe: Granate, Speer, Rakete, Jumper
    boolean active; // ist Spieler derzeit aktiv?
    byte ID;
    Image img;
    Image cross = // Schussziel
            Toolkit.getDefaultToolkit().createImage(
                    getClass().getClassLoader().getResource("img/cross.gif"));
    ImageObserver observer;

    /**
     * The name depends only on the active flag: the player created active gets the first name, the
     * other one the second.
     */
    public Player(Vertex corner, ImageObserver observer, Image img, boolean active, byte ID) {
        this.corner = corner;
        this.observer = observer;
        this.img = img;
        this.active = active;
        if (active) {
            name = "J\u00e4ger";
        } else {
            name = "B\u00e4r";
        }
        this.ID = ID;
    }

    public String getWeaponName() {
        return weapons[weapon - 1];
    }

    public String getWeaponShots() {
        return munition[weapon - 1] + "";
    }

    public Weapon startWeapon() {
        // The launch point lies power/3 pixels from the corner along the aim, shifted 7 px right;
        // y is subtracted because screen y grows downward. With angle 90 and power 100: cos is
        // about 0, sin is 1, and 100/3 is 33 in integer division, so the start is (x+7, y-33).
        int startX = (int) (corner.x + 7 + (power / 3) * Math.cos(Math.toRadians(angle)));
        int startY = (int) (corner.y - (power / 3) * Math.sin(Math.toRadians(angle)));
        // With no rounds left for the chosen weapon nothing is spent and null is returned, so
        // callers must check for null.
        if (munition[weapon - 1] > 0) {
            --munition[weapon - 1];
            if (weapon == 1) {
                return new Grenade(new Vertex(startX, startY), angle, power);
            } else if (weapon == 2) {
                return new Spear(new Vertex(startX, startY), angle, power);
            } else if (weapon == 3) {
                return new Rocket(new Vertex(startX, startY), angle, power);
            } else if (weapon == 4) {
                return new Jumper(new Vertex(startX, startY), angle, power);
            }
        }
        return null;
    }

    public boolean hasStoneBelow(ArrayList<Stone> stones, int dX) {
        for (Stone s : stones) {
            // Exact equality: a stone counts only if its corner is exactly dX px right of the
            // player's corner and its top is exactly at the player's bottom edge; any offset fails
            // the match.
            if (s.corner.x == corner.x + dX && s.corner.y == corner.y + height) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAmmo() {
        boolean ammo = false;
        // True as soon as any weapon has at least one round left.
        for (int i : munition) {
            if (i > 0) {
                ammo = true;
            }
        }
        return ammo;
    }

    public void paintMe(Graphics2D g) {
        // Lebensanzeige
        g.setColor(Color.green);
        // Bar width is health/4, so 100 health gives 25 px, the player's width; it is 6 px tall,
        // 14 px above the sprite.
        g.fillRect((int) corner.x, (int) corner.y - 14, health / 4, 6);

        // Schusshilfe
        if (active) {
            // The cross sits at the full power distance, about three times farther out than the
            // launch point in startWeapon.
            g.drawImage(cross, (int) (corner.x + (power) * Math.cos(Math.toRadians(angle))),
                    (int) (corner.y - (power) * Math.sin(Math.toRadians(angle))), observer);
        }

        // Spieler zeichnen
        g.drawImage(img, (int) corner.x, (int) corner.y, observer);
    }
}
