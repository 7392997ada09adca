/*
 * A 25 by 75 teleporter tile tagged with an ID, drawn at its corner, with an overlap test against
 * a player's bounding box.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class Teleporter {

    Image img;
    ImageObserver observer;
    Vertex corner;
    byte width = 25;
    byte height = 75;
    byte ID;

    public Teleporter(Vertex corner, byte ID, ImageObserver observer, Image img) {
        this.corner = corner;
        this.observer = observer;
        this.img = img;
        this.ID = ID;
    }

    /**
     * Returns false as soon as the player lies wholly right of, left of, above or below the tile.
     * The comparisons are strict, so boxes whose edges only touch count as overlapping.
     */
    public boolean touchesTeleporter(Player that) {
        if (that.corner.x > corner.x + width) {
            return false;
        }
        if (that.corner.x + that.width < corner.x) {
            return false;
        }
        if (that.corner.y + that.height < corner.y) {
            return false;
        }
        if (that.corner.y > corner.y + height) {
            return false;
        }
        return true;
    }

    public void paintMe(Graphics2D g) {
        g.drawImage(img, (int) corner.x, (int) corner.y, observer);
    }
}
