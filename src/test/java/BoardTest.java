/*
 * Drives a Board through its own entry points the way a running game would, and checks what each
 * input changes. Key presses go through the listeners Board has registered, frames go through
 * paintComponent on a throwaway 900 by 700 image, seconds go through actionPerformed, and menu
 * actions go through the items Menu builds. Each test gets a fresh Board with its round timer
 * stopped, so nothing moves unless the test calls in. Player 0 is the hunter and player 1 the
 * bear, and tests set their fields directly to stage a case.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

/**
 * Spielt Board so, wie Game es zusammensetzt: Tasten über den eigenen KeyListener, Bilder über
 * paintComponent, Sekunden über actionPerformed und das Menü über seine Einträge.
 */
public class BoardTest {

	Board b;
	Player hunter;
	Player bear;

	@Before
	public void setUp() {
		b = new Board();
		// Without this the Swing timer could tick in the background and change timer or round
		// while a test counts ticks itself.
		b.roundTimer.stop();	//Die Uhr wird von Hand getickt
		hunter = b.players.get(0);
		bear = b.players.get(1);
	}

	/**
	 * Each code becomes its own KEY_PRESSED event, sent to every registered listener in order, so
	 * a list of codes acts like separate keystrokes.
	 */
	void press(int... keys) {
		for (int key : keys) {
			KeyEvent e = new KeyEvent(b, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : b.getKeyListeners()) l.keyPressed(e);
		}
	}

	/**
	 * In these tests one paint is one game step: projectiles, explosions and the end checks all
	 * advance through it.
	 */
	void frame() {
		b.paintComponent(new BufferedImage(900, 700, BufferedImage.TYPE_INT_RGB).createGraphics());
	}

	/**
	 * Timer is set to 5 first, so a later check for 30 shows that the hit or explosion reset the
	 * clock.
	 */
	void shoot(Weapon w) {
		b.timer = 5;
		b.weapon.add(w);
		frame();
	}

	@Test
	public void startOpensWindowWithMenuAndBoard() {
		Game.main(new String[0]);
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && f.getTitle().equals("Forrest of Destruction v1.0")) {
				JPanel p = (JPanel) ((JFrame) f).getContentPane().getComponent(0);
				assertTrue(p.getComponent(0) instanceof JMenuBar);
				assertTrue(p.getComponent(1) instanceof Board);
				assertEquals(JFrame.EXIT_ON_CLOSE, ((JFrame) f).getDefaultCloseOperation());
				f.dispose();
				return;
			}
		}
		// Reached only when no visible frame carried the title.
		throw new AssertionError("kein Fenster");
	}

	@Test
	public void numberKeysChooseWeaponOfPlayerOnTurn() {
		press(KeyEvent.VK_2);
		assertEquals("2) Speer", hunter.getWeaponName());
		assertEquals("5", hunter.getWeaponShots());
		b.round = 1;
		press(KeyEvent.VK_4);
		assertEquals("4) Jumper", bear.getWeaponName());
		// The bear's choice on round 1 leaves the hunter's weapon at 2.
		assertEquals(2, hunter.weapon);
	}

	@Test
	public void aimKeysChangeOnlyPlayerOnTurn() {
		// Starting from 90 and 100, A,A raises the angle to 92 and D lowers it to 91, while W
		// raises the power to 101 and S,S lower it to 99.
		press(KeyEvent.VK_A, KeyEvent.VK_A, KeyEvent.VK_D, KeyEvent.VK_W, KeyEvent.VK_S, KeyEvent.VK_S);
		assertEquals(91, hunter.angle);
		assertEquals(99, hunter.power);
		assertEquals(90, bear.angle);
		assertEquals(100, bear.power);
	}

	@Test
	public void walkingNeedsStoneBelowAndSteps() {
		// From x 100 with 10 steps, right, right, left ends at 125 and costs 3 steps, one per 25
		// px cell.
		press(KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT);
		assertEquals(125, hunter.corner.x, 0);
		assertEquals(7, hunter.steps);

		hunter.corner = new Vertex(0, 550);		//Links davon liegt kein Stein
		press(KeyEvent.VK_LEFT);
		assertEquals(0, hunter.corner.x, 0);
		assertEquals(7, hunter.steps);

		// With no steps left, a move does nothing.
		hunter.steps = 0;
		press(KeyEvent.VK_RIGHT);
		assertEquals(0, hunter.corner.x, 0);
	}

	@Test
	public void teleportersLeadUpAndDown() {
		// Up and down off a teleporter corner cost nothing, so steps stay at 10.
		hunter.corner = new Vertex(425, 500);	//Nicht auf der Ecke eines Teleporters
		press(KeyEvent.VK_UP, KeyEvent.VK_DOWN);
		assertEquals(10, hunter.steps);

		// From teleporter 1's corner, up lands one cell right of teleporter 0 and costs 2 steps
		// (10 to 8).
		hunter.corner = new Vertex(425, 550);
		press(KeyEvent.VK_UP);
		assertTrue(hunter.corner.equals(new Vertex(450, 300)));
		assertEquals(8, hunter.steps);

		// Left to (425, 300) costs 1, and down then lands one cell left of teleporter 1 for 2
		// more, leaving 5.
		press(KeyEvent.VK_LEFT, KeyEvent.VK_DOWN);
		assertTrue(hunter.corner.equals(new Vertex(400, 550)));
		assertEquals(5, hunter.steps);

		hunter.corner = new Vertex(425, 550);
		// One step is too few for the 2-step jump, so y stays at 550.
		hunter.steps = 1;
		press(KeyEvent.VK_UP);
		assertEquals(550, hunter.corner.y, 0);
	}

	@Test
	public void spaceFiresChosenWeaponAndPassesTurn() {
		// Firing uses the only rocket (munition index 2 for key 3), refills the shooter's steps to
		// 10 and passes the turn.
		hunter.steps = 3;
		press(KeyEvent.VK_3, KeyEvent.VK_SPACE);
		assertTrue(b.weapon.get(0) instanceof Rocket);
		assertEquals(0, hunter.munition[2]);
		assertEquals(10, hunter.steps);
		assertEquals(1, b.round);
		assertTrue(bear.active);
		assertFalse(hunter.active);

		press(KeyEvent.VK_W);		//Keine Taste, solange ein Geschoss fliegt
		assertEquals(100, bear.power);

		b.weapon.clear();
		b.round = 0;
		press(KeyEvent.VK_SPACE);	//Keine Rakete mehr
		assertTrue(b.weapon.isEmpty());
		assertEquals(0, b.round);
	}

	@Test
	public void hitPlayerDealsDamageAndExplosionHurts() {
		// 60 from the hit plus 2 from the first explosion frame gives 38; over the next 13 frames
		// the explosion brings its total to 26 and then disappears.
		shoot(new Grenade(new Vertex(787, 575), 0, 70));
		assertEquals(100 - 60 - 2, bear.health);
		assertEquals(1, b.explosion.size());
		assertTrue(b.weapon.isEmpty());
		assertEquals(30, b.timer);
		for (int i = 0; i < 13; i++) frame();
		assertEquals(100 - 60 - 26, bear.health);
		assertTrue(b.explosion.isEmpty());

		// A spear takes 50 and leaves no explosion.
		shoot(new Spear(new Vertex(112, 575), 0, 70));
		assertEquals(50, hunter.health);
		assertTrue(b.explosion.isEmpty());

		shoot(new Rocket(new Vertex(90, 575), 180, 70));	//Fliegt nach links vom Jäger weg
		assertEquals(50, hunter.health);
	}

	@Test
	public void stonesStopProjectilesButJumperBounces() {
		// At the block's left edge a spear just stops, while a rocket stops with one explosion and
		// resets the clock.
		shoot(new Spear(new Vertex(395, 400), 0, 70));
		assertTrue(b.weapon.isEmpty());
		assertTrue(b.explosion.isEmpty());

		shoot(new Rocket(new Vertex(395, 400), 0, 70));
		assertTrue(b.weapon.isEmpty());
		assertEquals(1, b.explosion.size());
		assertEquals(30, b.timer);

		shoot(new Rocket(new Vertex(300, 595), -45, 70));	//Fällt auf den Boden
		assertTrue(b.weapon.isEmpty());

		// Fired straight down near the ground, the jumper stays in flight with vY flipped below
		// zero.
		Jumper j = new Jumper(new Vertex(300, 590), 270, 70);
		shoot(j);
		assertEquals(1, b.weapon.size());
		assertTrue(j.vY < 0);
	}

	@Test
	public void leavingBoardOrRangeEndsProjectile() {
		shoot(new Spear(new Vertex(950, 100), 0, 70));
		assertTrue(b.weapon.isEmpty());
		assertTrue(b.explosion.isEmpty());

		Jumper j = new Jumper(new Vertex(895, 100), 0, 70);
		shoot(j);
		assertTrue(j.vX < 0);		//Prallt am rechten Rand ab
		// A negative range ends the jumper on the next frame, with an explosion.
		j.reichweite = -1;
		frame();
		assertTrue(b.weapon.isEmpty());
		assertEquals(1, b.explosion.size());
	}

	@Test
	public void clockCountsDownAndPassesTurn() {
		// From 30, 34 ticks change nothing and the 35th takes off one second.
		for (int i = 0; i < 34; i++) b.actionPerformed(null);
		assertEquals(30, b.timer);
		b.actionPerformed(null);
		assertEquals(29, b.timer);

		b.weapon.add(new Spear(new Vertex(0, 0), 0, 0));	//Fliegt etwas, steht die Uhr
		for (int i = 0; i < 40; i++) b.actionPerformed(null);
		assertEquals(29, b.timer);
		b.weapon.clear();

		// At 0 the next second passes the turn: round 1, timer 30, hunter steps back at 10, bear
		// active.
		b.timer = 0;
		hunter.steps = 3;
		for (int i = 0; i < 35; i++) b.actionPerformed(null);
		assertEquals(30, b.timer);
		assertEquals(1, b.round);
		assertEquals(10, hunter.steps);
		assertTrue(bear.active);
		assertFalse(hunter.active);
	}

	@Test
	public void noHealthEndsGame() {
		b.roundTimer.start();
		bear.health = 0;
		frame();
		assertTrue(b.gameOver);
		assertFalse(b.roundTimer.isRunning());
		// After game over, keys are ignored.
		press(KeyEvent.VK_W);
		assertEquals(100, hunter.power);
	}

	@Test
	public void noAmmoIsDraw() {
		b.roundTimer.start();
		// One empty munition keeps the game going, and only both empty pause it.
		hunter.munition = new byte[4];
		frame();
		assertTrue(b.roundTimer.isRunning());
		bear.munition = new byte[4];
		frame();
		assertTrue(b.paused);
		assertFalse(b.roundTimer.isRunning());
	}

	@Test
	public void menuEndsAndRestartsGameAndSwitchesSound() {
		// The items are 0 new game, 1 end game and 2 sound.
		JMenu menu = new Menu(b).createMenu().getMenu(0);
		int level = b.stones.size();
		press(KeyEvent.VK_SPACE);
		b.timer = 5;

		menu.getItem(1).doClick();
		assertTrue(b.players.isEmpty());
		assertTrue(b.stones.isEmpty());
		assertFalse(b.roundTimer.isRunning());
		// Keys and frames must still run on the emptied lists.
		press(KeyEvent.VK_W);
		frame();

		// The rebuilt level has the same stone count, full ammo, round 0 and timer 30, and the
		// clock it restarts is stopped again.
		menu.getItem(0).doClick();
		b.roundTimer.stop();
		assertEquals(level, b.stones.size());
		assertEquals(2, b.players.size());
		assertEquals(4, b.players.get(0).munition[0]);
		assertEquals(0, b.round);
		assertEquals(30, b.timer);

		menu.getItem(2).doClick();
		assertFalse(b.soundEnabled);
		menu.getItem(2).doClick();
		assertTrue(b.soundEnabled);
	}
}
