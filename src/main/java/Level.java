/*
 * Builds the one level of the game on the 25 px grid: ground over the whole width, a stone
 * block in the middle as cover, two teleporters (ID 0 on top of the block, ID 1 on the ground
 * below it), a few trees, and the hunter on the left and the bear on the right.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;

/**
 * Level erzeugt Steine, Teleporter, Spieler und Bäume des Spielfelds.
 * 
 */
public class Level {

	ArrayList<Stone> stones = new ArrayList<Stone>();
	ArrayList<Teleporter> teleporters = new ArrayList<Teleporter>();
	ArrayList<Player> players = new ArrayList<Player>();
	ArrayList<Tree> trees = new ArrayList<Tree>();

	public Level(byte levelID, Board b) {
		Image stone = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/stone.gif"));
		Image teleporter = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/teleporter.gif"));
		Image hunter = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/hunter.gif"));
		Image bear = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/bear.gif"));
		Image tree = Toolkit.getDefaultToolkit().getImage(getClass().getResource("img/tree.gif"));

		for (int x = 0; x < 900; x += 25) {						//Boden über die ganze Breite bis zum unteren Rand
			for (int y = 600; y < 700; y += 25) {
				stones.add(new Stone(new Vertex(x, y), b, stone));
			}
		}
		for (int x = 400; x <= 450; x += 25) {					//Deckung in der Mitte, 3 Steine breit und 5 hoch
			for (int y = 350; y <= 450; y += 25) {
				stones.add(new Stone(new Vertex(x, y), b, stone));
			}
		}

		// Die ID ist zugleich der Listenindex, ID 0 ist der höchste Teleporter
		teleporters.add(new Teleporter(new Vertex(425, 300), (byte) 0, b, teleporter));	//Auf der Deckung
		teleporters.add(new Teleporter(new Vertex(425, 550), (byte) 1, b, teleporter));	//Auf dem Boden darunter

		for (int x = 175; x < 700; x += 200) {					//Bäume auf dem Boden
			trees.add(new Tree(new Vertex(x, 500), b, tree));
		}

		players.add(new Player(new Vertex(100, 550), b, hunter, true, (byte) 0));	//Jäger links, beginnt
		players.add(new Player(new Vertex(775, 550), b, bear, false, (byte) 1));	//Bär rechts
	}

	public ArrayList<Stone> getStones() {
		return stones;
	}

	public ArrayList<Teleporter> getTeleporters() {
		return teleporters;
	}

	public ArrayList<Player> getPlayers() {
		return players;
	}

	public ArrayList<Tree> getTrees() {
		return trees;
	}
}
