/*
 * Builds the menu bar above the board: one menu whose items call Board's newGame and endGame and
 * switch Board's soundEnabled.
 */
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Menu erzeugt die Menübar mit den Spiel Actions.
 * 
 */
public class Menu {

	Board b;

	public Menu(Board b) {
		this.b = b;
	}

	public JMenuBar createMenu() {
		JMenu spiel = new JMenu("Spiel");

		JMenuItem neu = new JMenuItem("Neues Spiel");
		neu.addActionListener(e -> b.newGame());
		spiel.add(neu);

		JMenuItem ende = new JMenuItem("Spiel beenden");
		ende.addActionListener(e -> b.endGame());
		spiel.add(ende);

		JCheckBoxMenuItem sound = new JCheckBoxMenuItem("Sound", b.soundEnabled);	//Sound an/aus
		sound.addActionListener(e -> b.soundEnabled = sound.isSelected());
		spiel.add(sound);

		JMenuBar menuBar = new JMenuBar();
		menuBar.add(spiel);
		return menuBar;
	}
}
