/*
 * Runs one stage of the tank game: it builds every sprite and tile layer once, fills the five tile
 * layers from a stage map in loadLevel, then advances and draws the whole scene each time
 * paintFrame is called with the current tick. screenState selects play (33), pause (32) or the
 * ending sequence (31); togglePause swaps the first two, and paintFrame moves to 31 when lives run
 * out or the cursor sprite shows frame 3. Each play frame updates the player, the enemies, the
 * player's two bullets and one bullet per enemy, then paints the LayerManager at offset (10, 42)
 * and draws pooled effect sprites directly, with that offset built into their coordinates. PowerUp
 * calls back into the phase, tile-ring and update-freeze methods, so those fields are shared
 * between the two classes. loadLevel must run before paintFrame does anything, since screenState
 * starts at -1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

import tank.GameData;
import tank.LetterScores;
import tank.LookupTables;
import tank.LookupTables2;
import tank.TankCanvas;

// Here is the core class of the game.
public final class GameScreen
{
    /**
     * Indexed by stage-map value minus one; layer 2 uses a 52 by 52 grid of half-size cells so
     * each map cell becomes a 2 by 2 block, and layer 3 holds the animated tile -1.
     */
    private TiledLayer[] tileLayers;
    private Image[] frameImages;
    private Image smokeImage;
    private Image hudImage;
    private Image shellImage;
    private Image sheetImage;
    private Image flashImage;
    /**
     * enemies[i] fires only explosions[i], so both arrays must keep the same length of four.
     */
    private TankSprite[] enemies;
    private EffectSprite[] shellsA;
    private EffectSprite[] shellsB;
    private TankSprite player;
    /**
     * The player's bullets; only flashes[0] is used until the player's level exceeds 2.
     */
    private Bullet[] flashes;
    /**
     * Enemy bullets, one per enemy index, tested against playerArray and the player's bullets.
     */
    private Bullet[] explosions;
    private PowerUp powerUp;
    private Sprite muzzleSprite;
    /**
     * Per-enemy frame counts toward the next shot; a shot fires when a count reaches 10.
     */
    private int[] spawnTimers;
    private PlayerInfo battle;
    /**
     * Single-element wrapper so enemy bullets can take the player through the same array parameter
     * that player bullets use for the enemy list.
     */
    private TankSprite[] playerArray;
    private LayerManager layers;
    private Sprite cursor;
    private EffectSprite[] effects;
    /**
     * Frames counted while the player is inactive; at 12 a life is spent or the ending starts.
     */
    private int frameCounter;
    private int level;
    /**
     * 33 playing, 32 paused, 31 ending sequence, -1 before the first loadLevel; paintFrame draws
     * nothing in any other state.
     */
    private int screenState;
    public TankCanvas host;
    /**
     * False while enemies are frozen: enemy updates receive false and updateDebris stops enemy
     * fire; PowerUp sets it back after 100 frames.
     */
    private boolean updating;
    private Image overlayImage;
    /**
     * 34 idle, 35 ring of layer-1 cells rewritten every frame, 36 ring drawn blinking; PowerUp
     * advances these values.
     */
    private int phase;
    /**
     * Frames the ending image has rested at its centred position; at 30 the host's showGame is
     * called with true.
     */
    private int fadeCounter;
    /**
     * Frames counted after all enemies are cleared and gone; loadLevel resets it to 34.
     */
    private int waitCounter;
    private Image effectImage;
    private Image fadeImage;
    /**
     * Top edge of the ending image, rising 2 pixels per frame from 208.
     */
    private int fadeY;

	
    /**
     * Loads all images from the canvas and creates each layer once; later stages reuse them
     * through loadLevel. Layers are appended front to back, since LayerManager paints index 0
     * above the rest: the power-up and cursor on top, tile layer 0 above the tanks, and tile
     * layers 4, 3, 1 and 2 beneath them.
     */
    public GameScreen(TankCanvas canvas)
    {
        host = canvas;
        screenState = -1;
        frameImages = new Image[5];
        frameImages[0] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[1]);
        frameImages[1] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[2]);
        frameImages[2] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[3]);
        frameImages[3] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[4]);
        frameImages[4] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[5]);
        hudImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[1]);
        sheetImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[4]);
        flashImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[5]);
        shellImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[3]);
        smokeImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[2]);
        effectImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[4]);
        overlayImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[3]);
        fadeImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[5]);
        layers = new LayerManager();
        tileLayers = new TiledLayer[5];
        // sheetImage holds 11 frames in a row, shared by the power-up, the cursor and the
        // shield-sequence sprite.
        powerUp = new PowerUp(this, sheetImage, sheetImage.getWidth() / 11, sheetImage.getHeight());
        layers.append(powerUp);
        cursor = new Sprite(sheetImage, sheetImage.getWidth() / 11, sheetImage.getHeight());
        cursor.setFrame(2);
        cursor.setPosition(GameData.cellToPixelX(13), GameData.cellToPixelY(25));
        cursor.setVisible(true);
        layers.append(cursor);
        shellsA = new EffectSprite[12];
        for(int i = 0; i <= 11; i++)
            shellsA[i] = new EffectSprite(shellImage, shellImage.getWidth() / 6, shellImage.getHeight(), 26, GameData.burstFrames, 1);

        shellsB = new EffectSprite[12];
        for(int j = 0; j <= 11; j++)
            shellsB[j] = new EffectSprite(shellImage, shellImage.getWidth() / 6, shellImage.getHeight(), 28, GameData.explosionFrames, 2);

        effects = new EffectSprite[5];
        for(int k = 0; k <= 4; k++)
            effects[k] = new EffectSprite(effectImage, effectImage.getWidth() / 5, effectImage.getHeight(), 29, GameData.scoreFrames, 100);

        tileLayers[0] = new TiledLayer(26, 26, frameImages[0], frameImages[0].getWidth(), frameImages[0].getHeight());
        layers.append(tileLayers[0]);
        muzzleSprite = new Sprite(sheetImage, sheetImage.getWidth() / 11, sheetImage.getHeight());
        muzzleSprite.setFrameSequence(GameData.shieldFrames);
        layers.append(muzzleSprite);
        flashes = new Bullet[2];
        flashes[0] = new Bullet(flashImage, flashImage.getWidth() / 4, flashImage.getHeight());
        layers.append(flashes[0]);
        flashes[1] = new Bullet(flashImage, flashImage.getWidth() / 4, flashImage.getHeight());
        layers.append(flashes[1]);
        explosions = new Bullet[4];
        for(int l = 0; l <= 3; l++)
        {
            explosions[l] = new Bullet(flashImage, flashImage.getWidth() / 4, flashImage.getHeight());
            layers.append(explosions[l]);
        }

        // hudImage is cut into 9 columns and 4 rows of frames, while enemies cut smokeImage into
        // 23 by 4.
        player = new TankSprite(canvas, hudImage, hudImage.getWidth() / 9, hudImage.getHeight() / 4, 1, 2, 8, 12, -1, 14, 9, 25);
        layers.append(player);
        enemies = new TankSprite[4];
        for(int i1 = 0; i1 <= 3; i1++)
        {
            enemies[i1] = new TankSprite(canvas, smokeImage, smokeImage.getWidth() / 23, smokeImage.getHeight() / 4, -1, -1, 9, 13, -1, 15, -1, -1);
            layers.append(enemies[i1]);
        }

        tileLayers[4] = new TiledLayer(26, 26, frameImages[4], frameImages[4].getWidth(), frameImages[4].getHeight());
        layers.append(tileLayers[4]);
        tileLayers[3] = new TiledLayer(26, 26, frameImages[3], frameImages[3].getWidth() / 2, frameImages[3].getHeight());
        layers.append(tileLayers[3]);
        // Creates animated tile -1, starting on static tile 1; loadLevel writes it into layer 3
        // and paintOverlay toggles it.
        tileLayers[3].createAnimatedTile(1);
        canvas.advanceProgress();
        tileLayers[1] = new TiledLayer(26, 26, frameImages[1], frameImages[1].getWidth(), frameImages[1].getHeight());
        layers.append(tileLayers[1]);
        // Half-size cells on a doubled grid, so layer 2 covers the same area as the 26 by 26
        // layers at twice the resolution.
        tileLayers[2] = new TiledLayer(52, 52, frameImages[2], frameImages[2].getWidth() / 2, frameImages[2].getHeight() / 2);
        layers.append(tileLayers[2]);
        battle = new PlayerInfo(this);
        playerArray = new TankSprite[1];
        playerArray[0] = player;
        spawnTimers = new int[4];
    }

    /**
     * Resets every sprite and counter for stage levelIdx and rebuilds the tile layers from its
     * map. isFirstLoad also drops the player back to level 1 and resets all enemies; otherwise the
     * player keeps its current level into the new stage.
     */
    public final void loadLevel(int levelIdx, boolean isFirstLoad)
    {
        level = levelIdx;
        battle.startStage(levelIdx, isFirstLoad);
        cursor.setFrame(2);
        screenState = 33;
        fadeY = 208;
        flashes[0].setVisible(false);
        flashes[1].setVisible(false);
        muzzleSprite.setVisible(false);
        for(int i = 0; i <= effects.length - 1; i++)
            effects[i].setVisible(false);

        for(int j = 0; j <= shellsA.length - 1; j++)
            shellsA[j].setVisible(false);

        for(int k = 0; k <= shellsB.length - 1; k++)
            shellsB[k].setVisible(false);

        powerUp.setVisible(false);
        for(int l = 0; l <= explosions.length - 1; l++)
            explosions[l].reset();

        // Clears any enemy freeze left over from the previous stage.
        updating = true;
        player.reset(player.getLevel(), 2, 8, 12, -1, 14, 9, 25);
        waitCounter = 34;
        frameCounter = 0;

        for(int i1 = 0; i1 <= spawnTimers.length - 1; i1++)
            spawnTimers[i1] = 0;

        if(isFirstLoad)
        {
            player.reset(1, 2, 8, 12, -1, 14, 9, 25);
            for(int j1 = 0; j1 <= enemies.length - 1; j1++)
                enemies[j1].reset(-1, -1, 9, 13, -1, 15, -1, -1);

        }
        // Every cell is blanked first, because the map pass below writes only cells whose value
        // names a layer.
        for(int k1 = 0; k1 <= tileLayers.length - 1; k1++)
        {
            for(int l1 = 0; l1 <= tileLayers[k1].getRows() - 1; l1++)
            {
                for(int i2 = 0; i2 <= tileLayers[k1].getColumns() - 1; i2++)
                    tileLayers[k1].setCell(i2, l1, 0);

            }

        }

        // Levels above 35 wrap around; stages 1-10, 11-20 and 21-35 read separate map tables.
        for(int j2 = 0; j2 <= 25; j2++)
        {
            for(int k2 = 0; k2 <= 25; k2++)
            {
                for(int l2 = 0; l2 <= tileLayers.length - 1; l2++)
                {
                    int i3;
                    // Example: level 36 gives (35 % 35) + 1 = 1 and level 70 gives 35; a level
                    // below 1 matches no table and leaves the cell empty.
                    if((i3 = level > 35 ? (level - 1) % 35 + 1 : level) < 1 || i3 > 10)
                    {
                        if(i3 >= 11 && i3 <= 20)
                        {
                            // A map value v places the cell in layer v - 1; the break stops the
                            // layer scan at the match, so each cell lands in at most one layer.
                            if(LookupTables.maps[i3 - 10 - 1][j2][k2] - 1 == l2)
                            {
                                // Layer 3 gets animated tile -1 so it follows paintOverlay's
                                // toggling.
                                if(3 == l2)
                                    tileLayers[l2].setCell(k2, j2, -1);
                                else
                                    if(2 == l2)
                                    {
                                        // Map cell (k2, j2) expands to half-cells 2*k2..2*k2+1 by
                                        // 2*j2..2*j2+1 with tiles 1 to 4 in drawWallBlock's
                                        // quadrant order; e.g. map cell (3, 5) fills columns 6-7,
                                        // rows 10-11.
                                        tileLayers[l2].setCell(k2 << 1, j2 << 1, 1);
                                        tileLayers[l2].setCell(k2 << 1, (j2 << 1) + 1, 2);
                                        tileLayers[l2].setCell((k2 << 1) + 1, j2 << 1, 3);
                                        tileLayers[l2].setCell((k2 << 1) + 1, (j2 << 1) + 1, 4);
                                    } else
                                        tileLayers[l2].setCell(k2, j2, 1);
                                break;
                            }
                        } else
                        if(i3 >= 21 && i3 <= 35)
                            if(LookupTables2.tables[i3 - 20 - 1][j2][k2] - 1 == l2)
                            {
                                if(3 == l2)
                                    tileLayers[l2].setCell(k2, j2, -1);
                                else
                                    if(2 == l2)
                                    {
                                        tileLayers[l2].setCell(k2 << 1, j2 << 1, 1);
                                        tileLayers[l2].setCell(k2 << 1, (j2 << 1) + 1, 2);
                                        tileLayers[l2].setCell((k2 << 1) + 1, j2 << 1, 3);
                                        tileLayers[l2].setCell((k2 << 1) + 1, (j2 << 1) + 1, 4);
                                    } else
                                        tileLayers[l2].setCell(k2, j2, 1);
                                break;
                            }
                        // Stages outside 1-10 must not fall through to the LetterScores lookup
                        // below.
                        continue;
                    }
                    if(LetterScores.scores[i3 - 1][j2][k2] - 1 == l2)
                    {
                        if(3 == l2)
                            tileLayers[l2].setCell(k2, j2, -1);
                        else
                            if(2 == l2)
                            {
                                tileLayers[l2].setCell(k2 << 1, j2 << 1, 1);
                                tileLayers[l2].setCell(k2 << 1, (j2 << 1) + 1, 2);
                                tileLayers[l2].setCell((k2 << 1) + 1, j2 << 1, 3);
                                tileLayers[l2].setCell((k2 << 1) + 1, (j2 << 1) + 1, 4);
                            } else
                                tileLayers[l2].setCell(k2, j2, 1);
                        break;
                    }
                }

            }

        }

    }

    /**
     * Advances and draws one frame for the current screenState, with tick driving animation and
     * blinking. Tanks move before bullets test hits, enemy fire is scheduled after that, and
     * sprites kept outside the LayerManager are drawn after it so they appear on top.
     */
    public final void paintFrame(Graphics g, int tick)
    {
        if(33 == screenState)
        {
            battle.render(tick, g, enemies, player, false);
            player.update(tick, tileLayers, cursor, true, player, enemies);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].update(tick, tileLayers, cursor, updating, player, enemies);

            updatePlayerSprite();
            flashes[0].update(tileLayers, shellsA, shellsB, enemies, cursor, explosions, powerUp);
            flashes[1].update(tileLayers, shellsA, shellsB, enemies, cursor, explosions, powerUp);
            for(int j = 0; j <= explosions.length - 1; j++)
                explosions[j].update(tileLayers, shellsA, shellsB, playerArray, cursor, flashes, powerUp);

            updateDebris();
            layers.paint(g, 10, 42);
            paintOverlay(g, tick);
            paintShells(tick, g);
            paintEffects(tick, g);
            // Runs every frame even while the power-up is hidden, because it also counts the phase
            // and freeze timers.
            powerUp.update(tick, player, battle, effects);
            // frameCounter advances only while the player is inactive; after 12 such frames a
            // spare life respawns the player at level 1, and with none left the ending sequence
            // starts.
            if(!player.isActive() && 12 == ++frameCounter)
            {
                if(battle.getLives() != 0)
                {
                    battle.loseLife();
                    player.reset(1, 2, 8, 12, -1, 14, 9, 25);
                } else
                if(battle.getLives() == 0)
                    screenState = 31;

                frameCounter = 0;
            }
            // Either condition switches to the ending sequence, even in a frame where a respawn
            // just happened.
            if(battle.isOutOfLives() || cursor.getFrame() == 3)
                screenState = 31;
            if(battle.isEnemiesCleared())
            {
                boolean flag = true;
                for(int k = 0; k <= enemies.length - 1; k++)
                    if(enemies[k].isVisible())
                        flag = false;

                // Waits until no enemy is still visible, then counts frames; since loadLevel sets
                // waitCounter to 34, the first report comes on the sixth such frame and later ones
                // after 40.
                if(flag && 40 == ++waitCounter)
                {
                    waitCounter = 0;
                    host.showGame(false, battle.getScores(), battle.getTotalScore(), battle.getStage());
                }
            }
        } else
        if(32 == screenState)
        {
            // Paused: the scene is drawn but nothing is updated.
            battle.render(tick, g, enemies, player, true);
            layers.paint(g, 10, 42);
            // (tick % 10) + 1 in 6..10 shows the overlay for 5 ticks out of every 10, centred at
            // (88, 120); anchor 20 is TOP | LEFT.
            if((tick % 10) + 1 >= 6 && (tick % 10) + 1 <= 10)
                g.drawImage(overlayImage, 88 - overlayImage.getWidth() / 2, 120 - overlayImage.getHeight() / 2, 20);
        } else
        if(31 == screenState)
        {
            // Ending sequence: the world keeps running while the ending image slides up over it.
            battle.render(tick, g, enemies, player, false);
            player.update(tick, tileLayers, cursor, false, player, enemies);
            for(int l = 0; l <= enemies.length - 1; l++)
                enemies[l].update(tick, tileLayers, cursor, updating, player, enemies);

            updatePlayerSprite();
            flashes[0].update(tileLayers, shellsA, shellsB, enemies, cursor, explosions, powerUp);
            flashes[1].update(tileLayers, shellsA, shellsB, enemies, cursor, explosions, powerUp);
            for(int i1 = 0; i1 <= explosions.length - 1; i1++)
                explosions[i1].update(tileLayers, shellsA, shellsB, playerArray, cursor, flashes, powerUp);

            updateDebris();
            layers.paint(g, 10, 42);
            paintOverlay(g, tick);
            paintShells(tick, g);
            paintEffects(tick, g);
            powerUp.update(tick, player, battle, effects);
            g.drawImage(fadeImage, 88 - fadeImage.getWidth() / 2, fadeY, 20);
            fadeY -= 2;
            // Once the image's top reaches 120 minus half its height it is clamped there; e.g. a
            // 20-pixel image stops at 110 after (208 - 110) / 2 = 49 frames, then waits 30 more
            // frames before showGame(true, ...).
            if(fadeY <= 120 - fadeImage.getHeight() / 2)
            {
                fadeY = 120 - fadeImage.getHeight() / 2;
                if(30 == ++fadeCounter)
                {
                    host.showGame(true, battle.getScores(), battle.getTotalScore(), battle.getStage());
                    fadeCounter = 0;
                }
            }
        }
    }

    /**
     * Schedules enemy fire: each shown enemy whose bullet is not visible counts 10 frames, then
     * fires explosions[i] from its own position and direction, passing 10 for enemies at level 3
     * and 5 for the rest. Does nothing while enemies are frozen.
     */
    private void updateDebris()
    {
        if(!updating)
            return;
        for(int i = 0; i <= explosions.length - 1; i++)
            if(enemies[i].isShown() && !explosions[i].isVisible() && 10 == ++spawnTimers[i])
            {
                int j = enemies[i].getLevel() == 3 ? 10 : 5;
                explosions[i].fire(enemies[i].getX(), enemies[i].getY(), j, enemies[i].getDirection(), 22, 13);
                spawnTimers[i] = 0;
            }

    }

    /**
     * Swaps play and pause; in the ending state or before a level is loaded it does nothing.
     */
    public final void togglePause()
    {
        if(33 == screenState)
            screenState = 32;
        else
        if(32 == screenState)
            screenState = 33;
    }

    /**
     * Fires a player bullet unless the ending sequence runs or the player is not shown. Levels 1-2
     * allow one bullet in flight and levels above 2 a second; level 1 passes 5 and higher levels
     * 10, and level 4 passes 23 instead of 22. E.g. at level 3 with flashes[0] flying, flashes[1]
     * fires, and with both flying nothing happens.
     */
    public final void spawnExplosion()
    {
        if(31 == screenState)
            return;
        if(!player.isShown())
            return;
        int i = 5;
        int j;
        if(player.getLevel() > 1)
            i = 10;
        j = 22;
        if(player.getLevel() == 4)
            j = 23;
        if(player.getLevel() <= 2 && !flashes[0].isVisible())
        {
            flashes[0].fire(player.getX(), player.getY(), i, player.getDirection(), j, 12);
            return;
        }
        if(player.getLevel() > 2)
            if(!flashes[0].isVisible())
            {
                flashes[0].fire(player.getX(), player.getY(), i, player.getDirection(), j, 12);
                return;
            } else
            if(flashes[0].isVisible() && !flashes[1].isVisible())
                flashes[1].fire(player.getX(), player.getY(), i, player.getDirection(), j, 12);
    }

    /**
     * Draws only the five tile layers, without sprites, through a fresh LayerManager at the same
     * (10, 42) offset, with layer 0 frontmost.
     */
    public final void paintMap(Graphics g)
    {
        LayerManager layerMgr = new LayerManager();
        for(int i = 0; i <= 4; i++)
            layerMgr.append(tileLayers[i]);

        layerMgr.paint(g, 10, 42);
    }

    /**
     * Shows the shield-sequence sprite on the player while the player's state is 24 or 25,
     * advancing one frame per call, and hides it otherwise.
     */
    private void updatePlayerSprite()
    {
        if(player.getState() != 24 && player.getState() != 25)
        {
            if(muzzleSprite.isVisible())
                muzzleSprite.setVisible(false);
            return;
        }
        if(!muzzleSprite.isVisible())
            muzzleSprite.setVisible(true);
        muzzleSprite.nextFrame();
        muzzleSprite.setPosition(player.getX(), player.getY());
    }

    /**
     * Shell sprites are not in the LayerManager, so each visible one is updated and drawn here,
     * after the layers and on top of them.
     */
    private void paintShells(int tick, Graphics g)
    {
        for(int i = 0; i <= shellsA.length - 1; i++)
            if(shellsA[i].isVisible())
            {
                shellsA[i].update(tick, battle, effects);
                shellsA[i].paint(g);
            }

        for(int j = 0; j <= shellsB.length - 1; j++)
            if(shellsB[j].isVisible())
            {
                shellsB[j].update(tick, battle, effects);
                shellsB[j].paint(g);
            }

    }

    /**
     * Visible effects are updated and drawn after the shells, so they appear above them.
     */
    private void paintEffects(int tick, Graphics g)
    {
        for(int i = 0; i <= effects.length - 1; i++)
            if(effects[i].isVisible())
            {
                effects[i].update(tick, battle, effects);
                effects[i].paint(g);
            }

    }

    /**
     * Every 10 ticks flips animated tile -1 between tiles 1 and 2, then applies the phase: 35
     * rewrites the layer-1 ring each frame, 36 draws frameImages[2] at eight positions only while
     * (tick % 10) + 1 exceeds 5, which makes it blink, and 34 adds nothing.
     */
    private void paintOverlay(Graphics g, int tick)
    {
        if(tick % 10 == 0)
            if(tileLayers[3].getAnimatedTile(-1) == 1)
                tileLayers[3].setAnimatedTile(-1, 2);
            else
                tileLayers[3].setAnimatedTile(-1, 1);
        if(phase == 34)
            return;
        if(phase == 35)
            setTileSet(1, 1);
        else
        if(phase == 36)
        {
            int i;
            if((i = (tick % 10) + 1) > 5)
            {
                // The (10, 42) viewport offset is added by hand because these images bypass the
                // LayerManager.
                g.drawImage(frameImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelX(24) + 42, 20);
                g.drawImage(frameImages[2], GameData.cellToPixelX(13) + 10, GameData.cellToPixelX(24) + 42, 20);
                g.drawImage(frameImages[2], GameData.cellToPixelX(14) + 10, GameData.cellToPixelX(24) + 42, 20);
                g.drawImage(frameImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelX(24) + 42, 20);
                g.drawImage(frameImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelX(25) + 42, 20);
                g.drawImage(frameImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelX(26) + 42, 20);
                g.drawImage(frameImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelX(25) + 42, 20);
                g.drawImage(frameImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelX(26) + 42, 20);
            }
        }
    }

    /**
     * Writes the ring of cells at columns 11-14, rows 23-25 (top row plus both sides): i == 1 sets
     * those layer-1 cells to tile j, so j == 0 clears them; i == 2 rebuilds the same ring in layer
     * 2 as 2 by 2 blocks and ignores j; any other i only prints a message.
     */
    public final void setTileSet(int i, int j)
    {
        if(2 == i)
        {
            drawWallBlock(22, 46);
            drawWallBlock(24, 46);
            drawWallBlock(26, 46);
            drawWallBlock(28, 46);
            drawWallBlock(22, 48);
            drawWallBlock(22, 50);
            drawWallBlock(28, 48);
            drawWallBlock(28, 50);
        } else
        if(1 == i)
        {
            tileLayers[i].setCell(11, 23, j);
            tileLayers[i].setCell(12, 23, j);
            tileLayers[i].setCell(13, 23, j);
            tileLayers[i].setCell(14, 23, j);
            tileLayers[i].setCell(11, 24, j);
            tileLayers[i].setCell(11, 25, j);
            tileLayers[i].setCell(14, 24, j);
            tileLayers[i].setCell(14, 25, j);
        } else
        {
            System.out.println("in setChanZiXiaoGuo(int layerIndex, int setIndex) error");
        }
    }

    /**
     * Fills the 2 by 2 half-cell block at (col, row) in layer 2 with tiles 1 (top left), 2 (bottom
     * left), 3 (top right) and 4 (bottom right).
     */
    private void drawWallBlock(int col, int row)
    {
        tileLayers[2].setCell(col, row, 1);
        tileLayers[2].setCell(col, row + 1, 2);
        tileLayers[2].setCell(col + 1, row, 3);
        tileLayers[2].setCell(col + 1, row + 1, 4);
    }

    /**
     * Phase values are read by paintOverlay and PowerUp.update.
     */
    public final void setPhaseOne()
    {
        phase = 35;
    }

    public final void setPhaseZero()
    {
        phase = 34;
    }

    public final void setPhaseTwo()
    {
        phase = 36;
    }

    public final int getPhase()
    {
        return phase;
    }

    /**
     * Removes every shown enemy: each takes the first hidden shellsB sprite, placed at its centre,
     * and is then deactivated; if all 12 are in use, the enemy is deactivated with no shell.
     */
    public final void fireShells()
    {
        for(int i = 0; i <= enemies.length - 1; i++)
            if(enemies[i].isShown())
            {
                for(int j = 0; j <= shellsB.length - 1; j++)
                    if(!shellsB[j].isVisible())
                    {
                        shellsB[j].showAt(enemies[i].getX() + enemies[i].getWidth() / 2, enemies[i].getY() + enemies[i].getHeight() / 2, -1);
                        break;
                    }

                enemies[i].deactivate();
            }

    }

    public final void enableUpdates()
    {
        updating = true;
    }

    /**
     * Freezes enemies until enableUpdates runs, which PowerUp does after 100 frames.
     */
    public final void disableUpdates()
    {
        updating = false;
    }

    public final boolean isUpdating()
    {
        return updating;
    }
}
