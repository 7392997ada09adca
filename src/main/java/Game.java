/*
 * Builds the window: a Board placed under the menu bar, the Board's key listeners copied onto the
 * frame so key presses reach the game, and a separate 25 ms timer that repaints the Board.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Game faengt das Spiel an und baut das richtige Panel auf.
 * 
 */
public class Game {

	public Game() {

		JFrame f = new JFrame("Forrest of Destruction v1.0");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);		//Schliessen beendet das Programm

		Board b = new Board();

		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());

		//Fügt der Menübar die Methode zu den Spiel Actions hinzu
		Menu m = new Menu(b);
		JMenuBar menuBar = m.createMenu();
		

		for (KeyListener ki : b.getKeyListeners()) {
			f.addKeyListener(ki);
		}

		// Timer der alle 25 ms (40 Bilder pro Sekunde) das Spiel repainted
	    new Timer(25, new  ActionListener() { 
	          // Because paintComponent also moves projectiles, this period sets flight speed,
	          // independent of Board's 30 ms turn clock.
	          public void actionPerformed(ActionEvent ev){ 
	        	  b.repaint(); 
	          } 
	       }).start();
	 
	    p.add(menuBar, BorderLayout.NORTH);
	    p.add(b, BorderLayout.CENTER);

		f.add(p);
		f.pack();
		f.setVisible(true);
	}

	public static void main(String[] args) {
		new Game();
	}
}
