/**
 * Vertex ist ein Punkt auf dem Spielfeld, nach dem jedes Teil platziert wird.
 */
public class Vertex {

    double x;
    double y;

    public Vertex(double x, double y) {
        this.x = x;
        this.y = y;
    }

    // Gleich, wenn beide Koordinaten gleich sind (Teleporter-Ecke gegen Spieler-Ecke)
    @Override
    public boolean equals(Object o) {
        return o instanceof Vertex && ((Vertex) o).x == x && ((Vertex) o).y == y;
    }
}
