/*
 * Runs a two-player turn-based shooting game on a Swing panel. The player on turn is round % 2,
 * and the key handler, actionPerformed and drawStats all share that value; firing a shot or
 * letting the countdown run out both advance round and swap the active flags. paintComponent both
 * draws and advances the game: each repaint moves the single projectile, resolves hits on players,
 * stones and the 900×700 edge, ages the oldest explosion and detects a win or a draw. newGame
 * rebuilds the level lists and restarts the clock; endGame empties them and stops it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Board erzeugt die komplette Oberflaeche und startet den Level, und es
 * reagiert auf Tastatureingaben.
 * 
 */
public class Board extends JPanel implements ActionListener {

	/**
	 * Drives only the turn countdown; repainting runs on Game's own timer, so stopping this
	 * freezes the clock but not the drawing.
	 */
	Timer roundTimer = new Timer(30, this);			//Timer in ms für den Rundentimer
	public byte levelID = 1;						//Aktueller Level 
	/**
	 * The list fields below are read from this level at construction; newGame must reassign them
	 * after building a new one.
	 */
	public Level level = new Level(levelID, this);	//Erstellt den Level
	public Sound snd = new Sound();
	boolean soundEnabled = true;					//Sound an/aus 
	public ArrayList<Stone> stones = level.getStones();
	public ArrayList<Teleporter> teleporters = level.getTeleporters();
	public ArrayList<Player> players = level.getPlayers();
	public ArrayList<Tree> trees = level.getTrees();
	public ArrayList<Weapon> weapon = new ArrayList<Weapon>();
	public ArrayList<Explosion> explosion = new ArrayList<Explosion>();
	
	public int round = 0;							//Rundenzähler für Spielerwechsel
	boolean paused = false;							//true sobald der Spielverlauf pausiert
	boolean gameOver = false;						//true sobald das Spiel beendet wird
	public int timer = 30;							//Timer in Sekunden bis der Spielerwechsel stattfindet
	int tempTimer = 0;								//Zeit in ms um den Timer als ganze Sekunde zu achten

	Board() {

		roundTimer.start();

		/**
		 * KeyListener behandelt die Steuerung des Spiels: 
		 * 1, 2, 3 oder 4 -> Tasten für die Waffenwahl 
		 * A -> Winkel+1 
		 * D -> Winkel-1 
		 * W -> Power+1 
		 * S -> Power-1 
		 * Links/Rechts-Pfeil -> Bewegen des aktiven Spieler innerhalb der Bewegungsschritte 
		 * Hoch/Runter-Pfeil -> Teleportern der aktiven Spieler runter oder hoch zum nächsten Teleporter, innerhalb der Bewegungsschritte 
		 * Leertaste -> Abschuss
		 */
		this.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				// Keys act only while no projectile is in flight and both players are present,
				// which keeps weapon at one element at most; after endGame the empty player list
				// blocks all keys.
				if (weapon.size() == 0 && players.size() == 2) {	//Wenn noch keine Waffe abgefeuert wurde und beide Spieler vorhanden sind
					if (!paused) {									//Solange das game nicht pausiert ist
						int playerNr = round % 2;					//Errechnet die spielernummer, die als nächstes am Zug ist (immer abwechselnd)

						if (e.getKeyCode() == KeyEvent.VK_1) {		//1-Taste -> Waffe 1
							players.get(playerNr).weapon = 1;

						} else if (e.getKeyCode() == KeyEvent.VK_2) {//2-Taste -> Waffe 2
							players.get(playerNr).weapon = 2;

						} else if (e.getKeyCode() == KeyEvent.VK_3) {//3-Taste -> Waffe 3
							players.get(playerNr).weapon = 3;

						} else if (e.getKeyCode() == KeyEvent.VK_4) {//4-Taste -> Waffe 4
							players.get(playerNr).weapon = 4;

						} else if (e.getKeyCode() == KeyEvent.VK_D) {//D-Taste -> Winkel senken
							players.get(playerNr).angle--;

						} else if (e.getKeyCode() == KeyEvent.VK_A) {//A-Taste -> Winkel anheben
							players.get(playerNr).angle++;

						} else if (e.getKeyCode() == KeyEvent.VK_W) {//W-Taste -> Power anheben
							players.get(playerNr).power++;

						} else if (e.getKeyCode() == KeyEvent.VK_S) {//S-Taste -> Power senken
							players.get(playerNr).power--;

						} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {//Links-Pfeil -> Linke Bewegung
							// Each sideways move costs one step and needs hasStoneBelow to return
							// true at the 25 px offset.
							if (players.get(playerNr).steps > 0) {
								if (players.get(playerNr).hasStoneBelow(stones, -25)) {
									players.get(playerNr).corner.x -= 25;//Links-Bewegen um 25px
									players.get(playerNr).steps--;
								}
							}

						} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {//Rechts-Pfeil -> Rechte Bewegung 
							if (players.get(playerNr).steps > 0) {
								if (players.get(playerNr).hasStoneBelow(stones, 25)) {
									players.get(playerNr).corner.x += 25;//Rechts-Bewegen um 25px
									players.get(playerNr).steps--;
								}
							}

						} else if (e.getKeyCode() == KeyEvent.VK_UP) {	//Hoch-Pfeil -> Teleporter nach oben
							// A teleport costs two steps. The player must stand exactly on a
							// teleporter's corner; teleporter IDs are used as list indices, so ID
							// 0 has none above, and the player lands 25 px right of the one at ID
							// - 1.
							if (players.get(playerNr).steps > 1) {
								for (Teleporter t : teleporters) {
									if (t.corner.equals(players.get(playerNr).corner)) {
										if (t.ID > 0) {
											players.get(playerNr).corner.x = teleporters.get(t.ID - 1).corner.x + 25;
											players.get(playerNr).corner.y = teleporters.get(t.ID - 1).corner.y;
											players.get(playerNr).steps -= 2;
										}
									}

								}
							}

						} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {//Runter-Pfeil -> Teleporter nach unten
							// Mirror of the up case: the last index has no successor, and the
							// player lands 25 px left of the teleporter at ID + 1.
							if (players.get(playerNr).steps > 1) {
								for (Teleporter t : teleporters) {
									if (t.corner.equals(players.get(playerNr).corner)) {
										if (t.ID < teleporters.size() - 1) {
											players.get(playerNr).corner.x = teleporters.get(t.ID + 1).corner.x - 25;
											players.get(playerNr).corner.y = teleporters.get(t.ID + 1).corner.y;
											players.get(playerNr).steps -= 2;
										}
									}

								}
							}
						} else if (e.getKeyCode() == KeyEvent.VK_SPACE) {//Leertaste -> Spieler abschiessen lassen
							// Steps are refilled even when startWeapon returns null; only a
							// non-null weapon advances round and hands the turn over.
							players.get(playerNr).steps = 10;
							Weapon newWeapon = players.get(playerNr).startWeapon();
							if(newWeapon != null){//Wenn die Waffe ausgewählt wurde, dann fügt es der Liste in der Runde hinzu
								weapon.add(newWeapon);
								round++;
								players.get(playerNr).active = false;
								players.get((playerNr + 1) % 2).active = true;
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Timercode um die rest zeit des Spielers anzuzeigen und den Wechsel
	 * durchzufuehren.
	 * 
	 * @param e
	 *            - Besitzt das Timer-Event für die Timer-Methoden
	 */
	public void actionPerformed(ActionEvent e) {

		//wenn keine Waffe in der Luft herumfliegt(kann nur in der 0.Element sein)
		if(weapon.size() != 1){
			// The countdown pauses while a projectile flies. 33 ticks bring tempTimer to 990, the
			// 34th to 1020, and the 35th resets it and takes a second off, so each displayed
			// second lasts about 1050 ms.
			if (tempTimer < 1000) tempTimer += 30;			//Wenn die Zahl unter 1000ms ist
			else {
				tempTimer = 0;								//Zahl wird auf 0ms gesetzt
				timer--;									//Timer wird um eine sekunde erniedrigt
			}
			
			// Starting from 30, the turn ends only after the 31st decrement; the expiring player's
			// steps are refilled and the turn passes without a shot.
			if (timer < 0) {								//Wenn Timer unter 0 gefallen ist
				timer = 30;									//Timer wird zurück auf 30s gesetzt
				players.get(round % 2).active = false;		//Aktiver Spieler wird auf inaktiv geschaltet
				players.get(round % 2).steps = 10;			//Anzahl Schritte wird zurückgesetzt
				players.get((round + 1) % 2).active = true;	//Nächster Spieler wird auf aktiv geschaltet
				round++;									//Runde wird erhöht
			}
		}
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(900, 700);						//Bevorzugte Grösse des Komponenten
	}

	@Override
	public void paintComponent(Graphics g) {
		super.setBackground(new Color(0, 150, 225));		//Himmelblau als Hintergrundfarbe wählen
		super.paintComponent(g);							//Komponente bauen

		// Paint- Bereich fuer die Bäume ////
		for (Tree t : trees) {
			t.paintMe((Graphics2D) g);
		}

		// Paint- Bereich fuer die Steine////
		for (Stone s : stones) {
			s.paintMe((Graphics2D) g);
		}

		// Paint Bereich fuer die Teleporter////
		for (Teleporter t : teleporters) {
			t.paintMe((Graphics2D) g);
		}

		//Status des aktiven Spielers
		if (players.size() == 2) drawStats((Graphics2D) g);
		
		// Paint Bereich für die Spielfigur ////
		for (int i = 0; i < players.size(); i++) {
			// A player at zero or less health ends the game: the winner is announced, the clock
			// stops and paused blocks input, while Game's repaint timer keeps drawing the message.
			if (players.get(i).health > 0) {
				players.get(i).paintMe((Graphics2D) g);
			} else {
				g.setColor(Color.black);
				if (i == 0) {
					g.drawString(players.get(1).name + " hat gewonnen!",
							400, 300);
				} else {
					g.drawString(players.get(0).name + " hat gewonnen!",
							400, 300);
				}
				roundTimer.stop();
				paused = true;
				gameOver = true;
			}
		}

		/* Es wird geprüft ob der Spieler von der Waffe getroffen wurde */
		outerloop:
		if (weapon.size() > 0) {
			// The label is on the if, so break outerloop leaves the whole block after the first
			// player hit.
			for (Player p : players) {
				if (weapon.get(0).touchesPlayer(p)) {
					// A direct hit deals the weapon's full damage; a non-Spear also leaves an
					// explosion that costs 2 health per frame to anyone inside it.
					p.health -= weapon.get(0).getDamage();

					if (weapon.get(0) instanceof Spear) {
						weapon.remove(0);

					} else {
						// The 45 px offset places the 100 px explosion square roughly around the
						// impact point.
						explosion.add(new Explosion(new Vertex(weapon.get(0).corner.x - 45,	weapon.get(0).corner.y - 45)));
						weapon.remove(0);
					}
					// Every removal of a projectile resets the countdown to 30 s for the player
					// now on turn.
					timer = 30;

					if (soundEnabled) {
						snd.playExplosion();
						if (p.ID == 0) 	snd.playScream();
						if (p.ID == 1) 	snd.playBear();
					}
					break outerloop;
				}
			}
		}

		/*Es wird geprüft ob die Waffe auf den Stein trifft und löscht sie wenn nötig*/
		outerloop:
		if (weapon.size() > 0) {
			for (Stone s : stones) {

				if (s.touchesStone(weapon.get(0))) {
					// A Jumper is not removed on stone contact; painting it moves it on, and it
					// keeps flying until its range is spent.
					if (weapon.get(0) instanceof Jumper) {
						weapon.get(0).paintMe((Graphics2D) g);	//Wird nur gezeichnet weil es ein jumper ist (geht ein bisschen von dem Stein)

					} else if (weapon.get(0) instanceof Spear) {
						weapon.remove(0);
						timer = 30;

					} else {
						explosion.add(new Explosion(new Vertex(s.corner.x - 45,	s.corner.y - 45)));
						if (soundEnabled) snd.playExplosion();
						weapon.remove(0);
						timer = 30;
					}
					break outerloop;
				}
			}
		}

		/*Es wird gemalt solange nicht an der Seite der Karte getroffen wurde*/
		if (weapon.size() > 0) {
			// When tryToPaint returns false the projectile is removed; for a Jumper that happens
			// when its range runs out, not at an edge.
			if (weapon.get(0).tryToPaint(900, 700)) {
				weapon.get(0).paintMe((Graphics2D) g);

			} else {
				if (weapon.get(0) instanceof Spear) {
					weapon.remove(0);
					timer = 30;
					
				} else {
					explosion.add(new Explosion(new Vertex(weapon.get(0).corner.x - 45,	weapon.get(0).corner.y - 45)));
					if (soundEnabled) 	snd.playExplosion();
					weapon.remove(0);
					timer = 30;
				}
			}
		}

		/*Es wird geprüft ob der Spieler von der Explosion getroffen wird und gemalt*/
		if (explosion.size() > 0) {
			// Only the oldest explosion is aged and drawn per frame.
			Explosion e = explosion.get(0);
			if (e.hasTime()) {
				e.paintMe((Graphics2D) g);
				for (Player p : players) {
					if (e.touchesPlayer(p)) {
						// paintMe has already taken the counter from 12 to 11, so the cry plays on
						// the first frame only; the 2 health loss repeats on all 13 drawn frames,
						// up to 26 in total.
						if (e.explosionTimer == 11) {
							if (soundEnabled) {
								if (p.ID == 0) snd.playScream();
								if (p.ID == 1) snd.playBear();
							}
						}
						p.health -= 2;
					}
				}
			}else{
				explosion.remove(e);
			}
		}
		/*Spiel ende*/
		if (weapon.size() == 0 && !gameOver) {
			if (players.get(0).hasAmmo() || players.get(1).hasAmmo()) {
			} else {
				roundTimer.stop();
				paused = true;
				g.setColor(Color.black);
				g.drawString("Unentschieden!", 400, 300);
			}
		}
	}

	public void drawStats(Graphics2D g) {
		
		int playerNr = round % 2;			//Errechnet die spielernummer, die als nächstes am Zug ist
		g.setColor(Color.lightGray);			//Hellgrau als Farbe wählen
		g.fillRect(0, 0, 170, 130);				//Hintergrund wird gezeichnet
		g.setColor(Color.black);				//Schwarz als Farbe wählen
		if (playerNr == 0) g.drawString(players.get(0).name + ":", 10, 20);
		else g.drawString(players.get(1).name + ":", 10, 20);
		g.drawString(timer + " / " + players.get(playerNr).steps, 90, 20);
		g.drawString("Winkel:", 10, 50);
		g.drawString("" + players.get(playerNr).angle, 90, 50);
		g.drawString("Power:", 10, 70);
		g.drawString("" + players.get(playerNr).power, 90, 70);
		g.drawString("Waffe:", 10, 90);
		g.drawString("" + players.get(playerNr).getWeaponName(), 90, 90);
		g.drawString("Munition:", 10, 110);
		g.drawString("" + players.get(playerNr).getWeaponShots(), 90, 110);
	}

	public void newGame() {
		// The key handler and painting read these fields through this Board, so reassigning them
		// moves all code to the new level.
		stones.clear();
		teleporters.clear();
		players.clear();
		trees.clear();
		level = new Level(levelID, this);
		stones = level.getStones();
		teleporters = level.getTeleporters();
		players = level.getPlayers();
		trees = level.getTrees();
		weapon.clear();
		explosion.clear();
		round = 0;
		timer = 30;
		tempTimer = 0;
		gameOver = false;
		paused = false;
		roundTimer.start();
	}

	public void endGame() {
		// An empty player list disables key input and drawStats, and gameOver keeps the draw check
		// from touching the empty list.
		stones.clear();
		teleporters.clear();
		players.clear();
		trees.clear();

		gameOver = true;
		roundTimer.stop();
	}

}
