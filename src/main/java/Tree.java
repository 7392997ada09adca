/*
 * A scenery image drawn at its top left corner; it has no size field and no collision test.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class Tree {

    Image img;
    ImageObserver observer;
    Vertex corner;

    public Tree(Vertex corner, ImageObserver observer, Image img) {
        this.corner = corner;
        this.observer = observer;
        this.img = img;
    }

    public void paintMe(Graphics2D g) {
        g.drawImage(img, (int) corner.x, (int) corner.y, observer);
    }
}
