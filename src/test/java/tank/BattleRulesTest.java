/*
 * Checks the battle's rules by calling the game's own BattleScene, Tank, Shell, PlayerInfo and
 * pick-up sprites directly, one call per frame, after Phone.startFrameByFrame has stopped the
 * canvas's render loop so that no other thread moves anything. Each test first calls open, which
 * builds a new scene for a stage and reads its private parts by reflection through Phone.get.
 * Helpers then place the player, fire its shell or paint whole frames, and each of them raises the
 * shared tick first, so that frame numbers keep rising across calls. Keys held through Phone stay
 * down until releaseKeys runs after the test.
 */
package tank;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ActionSprite;
import unnamed.BattleScene;
import unnamed.PlayerInfo;
import unnamed.PropSprite;
import unnamed.Shell;
import unnamed.Tank;
import unnamed.TileMap;
import unnamed.TiledSprite;

/**
 * The rules the battle rests on, run on the game's own BattleScene frame by frame, with the
 * canvas's render loop stopped so that each frame is the test's.
 */
public class BattleRulesTest {

    /**
     * Graphics of a 176x228 off-screen image, shared by every test; the frames drawn into it are
     * never read back, and the HUD test draws into an image of its own.
     */
    private static Graphics g;
    private BattleScene scene;
    private PlayerInfo info;
    private Tank player;
    private Tank[] enemies;
    private TileMap[] tiles;
    private TiledSprite base;
    private ActionSprite pickUp;
    /**
     * Frame number handed to every update and paint, raised before each call; JUnit builds a new
     * instance for each test, so it starts again from 0.
     */
    private int tick;

    @BeforeClass
    public static void startPhone() throws Exception {
        // One phone serves the whole class, with its render loop already stopped.
        g = Phone.startFrameByFrame();
    }

    @After
    public void releaseKeys() throws Exception {
        // UP and LEFT are the only keys the tests hold, so releasing both keeps a held key from
        // moving the tank in the next test.
        Phone.release(Phone.UP);
        Phone.release(Phone.LEFT);
        // a read clears the keys latched since the last one
        Phone.canvas.getKeyStates();
    }

    /**
     * Every later lookup reads a private field of the scene or its status panel by name, so a
     * renamed field makes the cast or Phone.get fail rather than the assertions.
     */
    private void open(int stage) throws Exception {
        scene = new BattleScene(Phone.canvas);
        scene.setLevel(stage, true);
        info = (PlayerInfo) Phone.get(scene, "statusPanel");
        player = (Tank) Phone.get(scene, "playerTank");
        enemies = (Tank[]) Phone.get(scene, "enemies");
        tiles = (TileMap[]) Phone.get(scene, "tiles");
        base = (TiledSprite) Phone.get(scene, "baseSprite");
        pickUp = (ActionSprite) Phone.get(scene, "actionSprite");
        // as the first frame leaves them: the enemy slots are empty until a spawn
        for (int i = 0; i < enemies.length; i++)
            enemies[i].destroy();
    }

    /**
     * Fails with a ClassCastException if the named field does not hold an Integer.
     */
    private int intField(Object owner, String name) throws Exception {
        return ((Integer) Phone.get(owner, name)).intValue();
    }

    /** Places the player, ready to move, with its top-left corner on the 1-based cell. */
    private void placePlayer(int column, int row) {
        // Every placement uses the same argument list; only the last two, the 1-based column and
        // row, change between calls.
        player.reset(1, 2, 8, 12, -1, 16, column, row);
    }

    /**
     * One call is one frame of the player's own update against the current tile layers, base and
     * enemy slots.
     */
    private void updatePlayer(int times) {
        for (int i = 0; i < times; i++)
            player.update(++tick, tiles, base, true, player, enemies);
    }

    /**
     * Runs whole frames of the scene, spawning, timers and phase changes included, so tests use it
     * to wait out respawns and the stage-end delays.
     */
    private void paint(int frames) {
        for (int i = 0; i < frames; i++)
            scene.paint(g, ++tick);
    }

    /** The 1-based map code that the tile layers hold at a map cell, 0 for none. */
    private int codeAt(int column, int row) {
        // Layers are tried in order and the first non-empty one decides, so layer index plus one
        // is the map code; layer 2 sits on a grid twice as fine and is read at the cell's top-left
        // quarter, so the brick at map (11,23) is read from tiles[2] cell (22,46).
        for (int layer = 0; layer < tiles.length; layer++) {
            int cell = layer == 2 ? tiles[2].getCell(column * 2, row * 2) : tiles[layer].getCell(column, row);
            if (cell != 0)
                return layer + 1;
        }
        return 0;
    }

    private Shell playerShell() throws Exception {
        // The first of the player's shells is the one every shot here uses.
        return ((Shell[]) Phone.get(scene, "playerShells"))[0];
    }

    private void shootUp(int column, int row, int power) throws Exception {
        shoot(column, row, 8, power);
    }

    /** Fires the player's shell from the cell in the direction and runs it until it ends. */
    private void shoot(int column, int row, int direction, int power) throws Exception {
        Shell shell = playerShell();
        // Direction 8 is the one the player faces after UP; the other numbers are passed as the
        // tests need them.
        shell.fire(GameData.cellToPixelX(column), GameData.cellToPixelY(row), 5, direction, power, 12);
        // The loop stops as soon as the shell disappears; if 40 updates are not enough, the
        // assertion below fails the test.
        for (int i = 0; i < 40 && shell.isVisible(); i++)
            shell.update(tiles, (PropSprite[]) Phone.get(scene, "bursts"), (PropSprite[]) Phone.get(scene, "explosions"),
                    enemies, base, (Shell[]) Phone.get(scene, "enemyShells"), pickUp);
        assertFalse(shell.isVisible());
    }

    private static int visibleCount(TiledSprite[] sprites) {
        int count = 0;
        for (int i = 0; i < sprites.length; i++)
            if (sprites[i].isVisible())
                count++;
        return count;
    }

    @Test
    public void stagesPickTheirMapsAndWrapPast35() throws Exception {
        open(1);
        // Stages 1 to 10 use FirstMaps, 11 to 20 LookupTables and 21 to 35 ThirdMaps, each at
        // stage minus its first stage; stage 47 wraps by 35 to 12 and so reads
        // LookupTables.maps[1].
        int[] stages = {5, 15, 25, 47};
        int[][][] maps = {FirstMaps.maps[4], LookupTables.maps[4], ThirdMaps.maps[4], LookupTables.maps[1]};
        for (int i = 0; i < stages.length; i++) {
            scene.setLevel(stages[i], true);
            for (int row = 0; row < 26; row++)
                for (int column = 0; column < 26; column++)
                    assertEquals("stage " + stages[i], maps[i][row][column], codeAt(column, row));
        }
        // past the enemy table's 70 rows, enemies still come
        scene.setLevel(71, true);
        // Sixty frames of spawning are enough for the first enemy slot to fill at stage 71.
        for (int i = 0; i < 60; i++)
            info.paintAndSpawn(++tick, g, enemies, player, false);
        assertTrue(enemies[0].isAlive());
    }

    @Test
    public void enemiesComeInTurnFromTheThreeColumnsAndAtMostFour() throws Exception {
        open(1);
        // New tanks come at top-row columns 13, 25 and 1 in turn, and the fourth comes again at
        // 13.
        int[] columns = {13, 25, 1, 13};
        for (int n = 0; n < 4; n++) {
            for (int i = 0; i < 70 && !enemies[n].isAlive(); i++)
                info.paintAndSpawn(++tick, g, enemies, player, false);
            assertEquals(GameData.cellToPixelX(columns[n]), enemies[n].getX());
            assertEquals(0, enemies[n].getY());
            // Each new tank is moved down off row 0 before the next spawn is awaited.
            enemies[n].setPosition(n * 30, 70);
        }
        assertFalse("stage 1 sends its red tank fourth", enemies[2].isRed());
        assertTrue(enemies[3].isRed());
        // After 200 more frames with four tanks alive, 16 are still left to come, so no fifth tank
        // spawned.
        for (int i = 0; i < 200; i++)
            info.paintAndSpawn(++tick, g, enemies, player, false);
        assertEquals(16, intField(info, "enemyRemain"));
        // Freeing one slot lets exactly one more tank in: the count drops to 15 and the tank takes
        // slot 1.
        enemies[1].destroy();
        for (int i = 0; i < 70; i++)
            info.paintAndSpawn(++tick, g, enemies, player, false);
        assertEquals(15, intField(info, "enemyRemain"));
        assertTrue(enemies[1].isAlive());
    }

    @Test
    public void hudShowsEnemiesToComeLivesAndStage() throws Exception {
        open(12);
        // Fourteen enemies to come fill a first row of ten icons and four of the second row; the
        // black background makes every empty icon place read 0.
        Phone.set(info, "enemyRemain", Integer.valueOf(14));
        Image screen = Image.createImage(176, 228);
        screen.getGraphics().fillRect(0, 0, 176, 228);
        info.paintAndSpawn(0, screen.getGraphics(), enemies, player, true);
        int[] pixel = new int[1];
        for (int icon = 0; icon < 10; icon++) {
            screen.getRGB(pixel, 0, 1, 20 + 8 * icon, 14, 1, 1);
            assertEquals("first row, icon " + icon, 0xC0C0C0, pixel[0] & 0xFFFFFF);
            screen.getRGB(pixel, 0, 1, 20 + 8 * icon, 23, 1, 1);
            assertEquals("second row, icon " + icon, icon < 4 ? 0xC0C0C0 : 0, pixel[0] & 0xFFFFFF);
        }
        // With three lives heartTens shows frame 3, and stage 12 splits into tens frame 1 and ones
        // frame 2.
        assertEquals(3, ((TiledSprite) Phone.get(info, "heartTens")).getFrame());
        assertEquals(1, ((TiledSprite) Phone.get(info, "stageTens")).getFrame());
        assertEquals(2, ((TiledSprite) Phone.get(info, "stageOnes")).getFrame());
    }

    @Test
    public void anExtraLifeComesAtEvery20000() throws Exception {
        open(1);
        for (int kill = 1; kill <= 100; kill++) {
            // A type-4 kill scores 400, so the 50th kill reaches 20000 and gives a fourth life,
            // and the 100th reaches 40000 and gives a fifth.
            info.addKillScore(4);
            assertEquals("after " + kill * 400, 3 + kill / 50, info.getLives());
        }
    }

    @Test
    public void aLostTankComesBackWhileLivesLastThenTheGameEnds() throws Exception {
        open(1);
        Phone.set(info, "enemyRemain", Integer.valueOf(0));
        // Two lives spent leave one, which the first respawn then takes, so lives read 0 while the
        // tank is alive again.
        info.loseLife();
        info.loseLife();
        player.destroy();
        paint(12);
        assertEquals(0, info.getLives());
        assertTrue(player.isAlive());
        player.destroy();
        paint(12);
        // With no lives left, losing the tank moves the scene to phase 31.
        assertEquals("the end banner runs", 31, intField(scene, "phase"));
    }

    @Test
    public void clearedStageAndHitBaseHandTheTallyOn() throws Exception {
        open(3);
        // The canvas is set to the start screen only so that the switch to the score screen can be
        // seen.
        Phone.set(Phone.canvas, "state", Integer.valueOf(TankCanvas.START_SCREEN));
        Phone.set(info, "enemyRemain", Integer.valueOf(0));
        info.addKillScore(2);
        info.addKillScore(2);
        // The stage ends on the 40th painted frame and not on any earlier one.
        paint(39);
        assertEquals(TankCanvas.START_SCREEN, intField(Phone.canvas, "state"));
        paint(1);
        assertEquals(TankCanvas.SCORE_SCREEN, intField(Phone.canvas, "state"));
        ScoreScreen tally = (ScoreScreen) Phone.get(Phone.canvas, "scoreScreen");
        assertFalse(((Boolean) Phone.get(tally, "gameOver")).booleanValue());
        // Two type-2 kills are counted at index 1 and score 200 each, 400 in all.
        assertArrayEquals(new int[] {0, 2, 0, 0}, (int[]) Phone.get(tally, "counts"));
        assertEquals(400L, ((Long) Phone.get(tally, "score")).longValue());
        assertEquals(3, intField(tally, "stage"));

        open(3);
        Phone.set(Phone.canvas, "state", Integer.valueOf(TankCanvas.START_SCREEN));
        // The second run reads the same ScoreScreen object, which holds only because the canvas
        // keeps its one instance.
        base.setFrame(3);
        paint(120);
        assertEquals(TankCanvas.SCORE_SCREEN, intField(Phone.canvas, "state"));
        assertTrue(((Boolean) Phone.get(tally, "gameOver")).booleanValue());
    }

    @Test
    public void wallsWaterTanksTheBaseAndTheEdgeBlockButTreesDoNot() throws Exception {
        open(1);
        Phone.hold(Phone.UP);
        Tank enemy = enemies[0];
        for (int obstacle = 0; obstacle <= 6; obstacle++) {
            // placePlayer takes 1-based cells and the layers 0-based ones, so the cell above the
            // tank's top-left at (5,10) is layer cell (4,8); on the finer brick layer that cell's
            // lower-left quarter is (8,17).
            placePlayer(5, 10);
            if (obstacle == 0) tiles[0].setCell(4, 8, 1);
            if (obstacle == 1) tiles[1].setCell(4, 8, 1);
            if (obstacle == 2) tiles[2].setCell(8, 17, 1);
            if (obstacle == 3) tiles[3].setCell(4, 8, -1);
            if (obstacle == 4) base.setPosition(24, 42);
            if (obstacle == 5) enemy.reset(1, 1, 9, 13, 27, 16, 5, 8);
            // Row 1 is the top row of the field, so this case is blocked by the edge alone.
            if (obstacle == 6) placePlayer(5, 1);
            int y = player.getY();
            updatePlayer(2);
            if (obstacle == 0)
                assertTrue("trees lie over the tank", player.getY() < y);
            else
                assertEquals("obstacle " + obstacle, y, player.getY());
            // Each case's obstacle is removed again by reloading the stage, putting the base back
            // and clearing the enemy.
            scene.setLevel(1, true);
            base.setPosition(GameData.cellToPixelX(13), GameData.cellToPixelY(25));
            enemy.destroy();
        }
    }

    @Test
    public void aTurnSnapsToTheSixPixelGrid() throws Exception {
        open(1);
        placePlayer(9, 10);
        Phone.hold(Phone.LEFT);
        updatePlayer(2);
        // Two frames to the left leave x at 46, off the six-pixel grid.
        assertEquals(46, player.getX());
        Phone.release(Phone.LEFT);
        Phone.hold(Phone.UP);
        updatePlayer(1);
        // Turning up moves 46 to 48, the nearest multiple of six.
        assertEquals(48, player.getX());
    }

    @Test
    public void iceSlidesTheTankOnWithoutKeys() throws Exception {
        open(1);
        for (int row = 2; row <= 9; row++) {
            // Layer 4 holds ice in columns 4 and 5, from row 2 down to the tank's own row 9 in
            // 0-based cells.
            tiles[4].setCell(4, row, 1);
            tiles[4].setCell(5, row, 1);
        }
        placePlayer(5, 10);
        Phone.hold(Phone.UP);
        updatePlayer(2);
        Phone.release(Phone.UP);
        int y = player.getY();
        updatePlayer(5);
        // With no key held the tank slides on 10 pixels in 5 frames, 2 pixels per frame.
        assertEquals(y - 10, player.getY());
    }

    @Test
    public void shellsBreakBricksAndOnlyRankFourShellsBreakSteel() throws Exception {
        open(1);
        tiles[2].setCell(9, 10, 1);
        tiles[2].setCell(9, 11, 1);
        // Fine cells (9,10) and (9,11) are the two halves of one brick stacked above the tank's
        // path; power 22 takes only the nearer one and stops.
        shootUp(5, 10, 22);
        assertEquals(0, tiles[2].getCell(9, 11));
        assertEquals(1, tiles[2].getCell(9, 10));
        assertTrue("a burst shows", visibleCount((TiledSprite[]) Phone.get(scene, "bursts")) > 0);
        tiles[2].setCell(9, 11, 1);
        // Power 23 goes through both halves in one shot.
        shootUp(5, 10, 23);
        assertEquals(0, tiles[2].getCell(9, 11));
        assertEquals(0, tiles[2].getCell(9, 10));

        tiles[1].setCell(5, 5, 1);
        // Steel on layer 1 stands against power 22 and is cleared by power 23.
        shootUp(5, 10, 22);
        assertEquals(1, tiles[1].getCell(5, 5));
        shootUp(5, 10, 23);
        assertEquals(0, tiles[1].getCell(5, 5));

        // from the start cell at the field's bottom edge into the ring round the base
        shoot(9, 25, 11, 22);
        // Fired from column 9 toward the ring, the shell clears only the near half (22,51) of the
        // brick at map (11,25) and leaves the far half (23,51).
        assertEquals(0, tiles[2].getCell(22, 51));
        assertTrue(tiles[2].getCell(23, 51) != 0);
    }

    @Test
    public void shellsThatMeetCancel() throws Exception {
        open(1);
        Shell mine = playerShell();
        Shell theirs = ((Shell[]) Phone.get(scene, "enemyShells"))[0];
        PropSprite[] bursts = (PropSprite[]) Phone.get(scene, "bursts");
        PropSprite[] explosions = (PropSprite[]) Phone.get(scene, "explosions");
        // The two shells start on the same column, 60 pixels apart, and each update gets the other
        // one in its list of shells to meet.
        mine.fire(24, 100, 5, 8, 22, 12);
        theirs.fire(24, 40, 5, 9, 22, 13);
        Shell[] mineList = {mine};
        for (int i = 0; i < 10; i++) {
            mine.update(tiles, bursts, explosions, enemies, base, (Shell[]) Phone.get(scene, "enemyShells"), pickUp);
            theirs.update(tiles, bursts, explosions, new Tank[] {player}, base, mineList, pickUp);
        }
        assertFalse(mine.isVisible());
        assertFalse(theirs.isVisible());
        // When the shells meet, both disappear and no burst is left showing.
        assertEquals(0, visibleCount(bursts));
    }

    @Test
    public void armouredEnemiesTakeFourHitsAndRedOnesDropAPickUp() throws Exception {
        open(1);
        Tank enemy = enemies[0];
        // A type-1 tank placed straight above the player's firing line.
        enemy.reset(1, 1, 9, 13, 27, 16, 5, 5);
        shootUp(5, 10, 22);
        assertFalse("one hit kills a plain tank", enemy.isVisible());
        assertFalse(pickUp.isVisible());

        enemy.reset(4, 1, 9, 13, 26, 16, 5, 5);
        // The type-4 tank survives three hits and dies on the fourth, and by the third hit its
        // pick-up is lying on the field.
        for (int hit = 1; hit <= 3; hit++) {
            shootUp(5, 10, 22);
            assertTrue("hit " + hit, enemy.isVisible());
        }
        assertTrue("the red tank dropped a pick-up", pickUp.isVisible());
        shootUp(5, 10, 22);
        assertFalse(enemy.isVisible());
    }

    @Test
    public void aKillScoresItsTypeWithAPopup() throws Exception {
        open(1);
        enemies[0].reset(3, 1, 9, 13, 27, 16, 5, 5);
        shootUp(5, 10, 22);
        PropSprite[] explosions = (PropSprite[]) Phone.get(scene, "explosions");
        PropSprite[] popups = (PropSprite[]) Phone.get(scene, "scorePopups");
        for (int i = 0; i < 10; i++)
            explosions[0].update(++tick, info, popups);
        assertFalse(explosions[0].isVisible());
        // A type-3 kill shows popup 1 on frame 2, adds 300 and is counted at index 2.
        assertTrue(popups[1].isVisible());
        assertEquals("the 300 frame", 2, popups[1].getFrame());
        assertEquals(300L, info.getTotalScore());
        assertEquals(1, info.getKillCounts()[2]);
    }

    /** Drops a pick-up of the given type on the player and lets the player take it. */
    private void takePickUp(int type) throws Exception {
        long score = info.getTotalScore();
        // chooseAction makes the pick-up appear, and actionType is then overwritten so that the
        // type under test is the one taken.
        pickUp.chooseAction();
        Phone.set(pickUp, "actionType", Integer.valueOf(type));
        placePlayer(5, 10);
        pickUp.setPosition(player.getX(), player.getY());
        // One update with the pick-up on the tank is enough for it to be taken.
        pickUp.update(++tick, player, info, (PropSprite[]) Phone.get(scene, "scorePopups"));
        assertFalse(pickUp.isVisible());
        PropSprite popup = ((PropSprite[]) Phone.get(scene, "scorePopups"))[0];
        assertTrue(popup.isVisible());
        assertEquals("the 500 frame", 4, popup.getFrame());
        // The popup's x is taken from where the pick-up lay: half its width back, then 10 and 7
        // more.
        assertEquals("on the screen, beside where the pick-up lay", pickUp.getX() - pickUp.getWidth() / 2 + 10 + 7, popup.getX());
        assertEquals(score + 500, info.getTotalScore());
    }

    private void runPickUp(int frames) throws Exception {
        for (int i = 0; i < frames; i++)
            pickUp.update(++tick, player, info, (PropSprite[]) Phone.get(scene, "scorePopups"));
    }

    @Test
    public void eachPickUpActsWhenTaken() throws Exception {
        open(1);
        takePickUp(4);
        assertEquals("extra life", 4, info.getLives());
        ((PropSprite[]) Phone.get(scene, "scorePopups"))[0].setVisible(false);
        takePickUp(4);
        assertEquals(5, info.getLives());

        open(1);
        takePickUp(8);
        assertEquals("rank up", 2, player.getLevel());

        open(1);
        takePickUp(9);
        assertEquals("shield", 25, player.getState());

        open(1);
        takePickUp(5);
        // The take counts as one update; with 99 more, the scene stays frozen for 100 updates and
        // runs again on the 101st.
        assertFalse("enemies freeze", scene.isUpdating());
        runPickUp(99);
        assertFalse(scene.isUpdating());
        runPickUp(1);
        assertTrue(scene.isUpdating());

        open(1);
        // Two enemies of different types, far apart, are both destroyed by type 7.
        enemies[0].reset(1, 1, 9, 13, 27, 16, 1, 1);
        enemies[1].reset(2, 1, 9, 13, 27, 16, 20, 1);
        takePickUp(7);
        assertFalse(enemies[0].isVisible());
        assertFalse(enemies[1].isVisible());
        assertEquals("each destroyed tank bursts", 2, visibleCount((TiledSprite[]) Phone.get(scene, "explosions")));

        open(1);
        // One quarter of the base ring is cleared first, so that its return shows the whole ring
        // is rebuilt.
        tiles[2].setCell(22, 46, 0);
        takePickUp(6);
        paint(1);
        // The steel ring appears only after a scene frame paints it.
        assertEquals("steel round the base", 1, tiles[1].getCell(11, 23));
        assertEquals(1, tiles[1].getCell(14, 25));
        // Mode 35 lasts through the take and 398 more updates, mode 36 begins on the next one, and
        // by 100 updates after that the mode is 34 and the bricks are back.
        runPickUp(398);
        assertEquals(35, scene.getMode());
        runPickUp(1);
        assertEquals(36, scene.getMode());
        runPickUp(100);
        assertEquals(34, scene.getMode());
        assertEquals("then bricks again", 0, tiles[1].getCell(11, 23));
        assertEquals(1, tiles[2].getCell(22, 46));
    }
}
