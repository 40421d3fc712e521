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
     * Index i holds map value i + 1. Index 2 is a 52x52 grid of half-size tiles, and the others
     * are 26x26.
     */
    private TiledLayer[] tileLayers;
    private Image[] tileImages;
    private Image enemyImage;
    private Image playerImage;
    private Image explosionImage;
    private Image itemImage;
    private Image shellImage;
    private TankSprite[] enemies;
    private EffectSprite[] bursts;
    private EffectSprite[] explosions;
    private TankSprite player;
    private Bullet[] playerShells;
    private Bullet[] enemyShells;
    private PowerUp powerUp;
    private Sprite shieldSprite;
    private int[] enemyFireTicks;
    private PlayerInfo info;
    private TankSprite[] playerTargets;
    private LayerManager layers;
    private Sprite baseSprite;
    private EffectSprite[] scorePopups;
    private int respawnTicks;
    private int level;
    /**
     * The value is -1 until loadLevel, 33 while playing, 32 while paused and 31 while the
     * game-over banner slides up. In any other state paintFrame draws nothing.
     */
    private int phase;
    public TankCanvas host;
    private boolean updating;
    private Image pauseImage;
    /**
     * 34 is idle. 35 and 36 are timed by PowerUp.update.
     */
    private int mode;
    private int slideTicks;
    private int clearTicks;
    private Image scoreImage;
    private Image gameOverImage;
    private int slideY;

	
    public GameScreen(TankCanvas canvas)
    {
        host = canvas;
        phase = -1;
        tileImages = new Image[5];
        tileImages[0] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[1]);
        tileImages[1] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[2]);
        tileImages[2] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[3]);
        tileImages[3] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[4]);
        tileImages[4] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[5]);
        playerImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[1]);
        itemImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[4]);
        shellImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[5]);
        explosionImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[3]);
        enemyImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[2]);
        scoreImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[4]);
        pauseImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[3]);
        gameOverImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[5]);
        // LayerManager paints the first appended layer on top, so the append order sets depth.
        // powerUp and baseSprite lie above everything, tileLayers[0] lies above the tanks, and
        // tileLayers 4, 3, 1 and 2 lie below them.
        layers = new LayerManager();
        tileLayers = new TiledLayer[5];
        // The item sheet holds 11 frames side by side, and powerUp, baseSprite and shieldSprite all
        // cut it the same way.
        powerUp = new PowerUp(this, itemImage, itemImage.getWidth() / 11, itemImage.getHeight());
        layers.append(powerUp);
        baseSprite = new Sprite(itemImage, itemImage.getWidth() / 11, itemImage.getHeight());
        baseSprite.setFrame(2);
        baseSprite.setPosition(GameData.cellToPixelX(13), GameData.cellToPixelY(25));
        baseSprite.setVisible(true);
        layers.append(baseSprite);
        // Explosions and score popups are never appended to layers. updateExplosions and
        // updateScorePopups draw them after layers.paint, so they appear over the map.
        bursts = new EffectSprite[12];
        for(int i = 0; i <= 11; i++)
            bursts[i] = new EffectSprite(explosionImage, explosionImage.getWidth() / 6, explosionImage.getHeight(), 26, GameData.burstFrames, 1);

        explosions = new EffectSprite[12];
        for(int j = 0; j <= 11; j++)
            explosions[j] = new EffectSprite(explosionImage, explosionImage.getWidth() / 6, explosionImage.getHeight(), 28, GameData.explosionFrames, 2);

        scorePopups = new EffectSprite[5];
        for(int k = 0; k <= 4; k++)
            scorePopups[k] = new EffectSprite(scoreImage, scoreImage.getWidth() / 5, scoreImage.getHeight(), 29, GameData.scoreFrames, 100);

        tileLayers[0] = new TiledLayer(26, 26, tileImages[0], tileImages[0].getWidth(), tileImages[0].getHeight());
        layers.append(tileLayers[0]);
        shieldSprite = new Sprite(itemImage, itemImage.getWidth() / 11, itemImage.getHeight());
        shieldSprite.setFrameSequence(GameData.shieldFrames);
        layers.append(shieldSprite);
        playerShells = new Bullet[2];
        playerShells[0] = new Bullet(shellImage, shellImage.getWidth() / 4, shellImage.getHeight());
        layers.append(playerShells[0]);
        playerShells[1] = new Bullet(shellImage, shellImage.getWidth() / 4, shellImage.getHeight());
        layers.append(playerShells[1]);
        enemyShells = new Bullet[4];
        for(int l = 0; l <= 3; l++)
        {
            enemyShells[l] = new Bullet(shellImage, shellImage.getWidth() / 4, shellImage.getHeight());
            layers.append(enemyShells[l]);
        }

        // playerImage is cut into 9 columns by 4 rows. The trailing arguments match the
        // player.reset calls in loadLevel and paintFrame.
        player = new TankSprite(canvas, playerImage, playerImage.getWidth() / 9, playerImage.getHeight() / 4, 1, 2, 8, 12, -1, 14, 9, 25);
        layers.append(player);
        enemies = new TankSprite[4];
        for(int i1 = 0; i1 <= 3; i1++)
        {
            enemies[i1] = new TankSprite(canvas, enemyImage, enemyImage.getWidth() / 23, enemyImage.getHeight() / 4, -1, -1, 9, 13, -1, 15, -1, -1);
            layers.append(enemies[i1]);
        }

        tileLayers[4] = new TiledLayer(26, 26, tileImages[4], tileImages[4].getWidth(), tileImages[4].getHeight());
        layers.append(tileLayers[4]);
        // Half-width frames give the two tiles used by the animated tile created below.
        tileLayers[3] = new TiledLayer(26, 26, tileImages[3], tileImages[3].getWidth() / 2, tileImages[3].getHeight());
        layers.append(tileLayers[3]);
        tileLayers[3].createAnimatedTile(1);
        canvas.advanceProgress();
        tileLayers[1] = new TiledLayer(26, 26, tileImages[1], tileImages[1].getWidth(), tileImages[1].getHeight());
        layers.append(tileLayers[1]);
        // Tiles are half width and half height here, so this 52x52 grid covers the same area as
        // the 26x26 layers, with doubled indices.
        tileLayers[2] = new TiledLayer(52, 52, tileImages[2], tileImages[2].getWidth() / 2, tileImages[2].getHeight() / 2);
        layers.append(tileLayers[2]);
        info = new PlayerInfo(this);
        // Enemy bullets take an array of targets, and this one-element array lets them hit only
        // the player.
        playerTargets = new TankSprite[1];
        playerTargets[0] = player;
        // There is one timer per enemy. fireEnemyShells indexes enemies, enemyShells and
        // enemyFireTicks by the same i, so all three arrays must stay length 4.
        enemyFireTicks = new int[4];
    }

    public final void loadLevel(int stage, boolean newGame)
    {
        level = stage;
        info.startStage(stage, newGame);
        baseSprite.setFrame(2);
        phase = 33;
        slideY = 208;
        playerShells[0].setVisible(false);
        playerShells[1].setVisible(false);
        shieldSprite.setVisible(false);
        for(int i = 0; i <= scorePopups.length - 1; i++)
            scorePopups[i].setVisible(false);

        for(int i = 0; i <= bursts.length - 1; i++)
            bursts[i].setVisible(false);

        for(int i = 0; i <= explosions.length - 1; i++)
            explosions[i].setVisible(false);

        powerUp.setVisible(false);
        for(int i = 0; i <= enemyShells.length - 1; i++)
            enemyShells[i].reset();

        updating = true;
        // This keeps the current level. On first load, the reset below replaces it with level 1.
        player.reset(player.getLevel(), 2, 8, 12, -1, 14, 9, 25);
        // Starting at 34 means that, once the stage is cleared, only 6 frames pass before showGame
        // (34 to 40).
        clearTicks = 34;
        respawnTicks = 0;

        for(int i = 0; i <= enemyFireTicks.length - 1; i++)
            enemyFireTicks[i] = 0;

        if(newGame)
        {
            player.reset(1, 2, 8, 12, -1, 14, 9, 25);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].reset(-1, -1, 9, 13, -1, 15, -1, -1);

        }
        // Every cell is blanked first because the fill below writes only the layer a map value
        // selects. Cells from the previous stage would otherwise remain.
        for(int layer = 0; layer <= tileLayers.length - 1; layer++)
        {
            for(int row = 0; row <= tileLayers[layer].getRows() - 1; row++)
            {
                for(int col = 0; col <= tileLayers[layer].getColumns() - 1; col++)
                    tileLayers[layer].setCell(col, row, 0);

            }

        }

        // Levels above 35 wrap around; stages 1-10, 11-20 and 21-35 read separate map tables.
        for(int row = 0; row <= 25; row++)
        {
            for(int col = 0; col <= 25; col++)
            {
                // A map value v puts a tile on layer v - 1, so 0 matches no layer and leaves the
                // cell empty. break stops at the first matching layer.
                for(int layer = 0; layer <= tileLayers.length - 1; layer++)
                {
                    int stageNo;
                    if((stageNo = level > 35 ? (level - 1) % 35 + 1 : level) < 1 || stageNo > 10)
                    {
                        if(stageNo >= 11 && stageNo <= 20)
                        {
                            if(LookupTables.maps[stageNo - 10 - 1][row][col] - 1 == layer)
                            {
                                // Layer-3 cells use animated tile -1, so one setAnimatedTile call
                                // changes them all.
                                if(3 == layer)
                                    tileLayers[layer].setCell(col, row, -1);
                                else
                                    if(2 == layer)
                                    {
                                        // Layer 2 holds quarter tiles, so one map cell becomes a
                                        // 2x2 block numbered 1 to 4, going down and then right.
                                        // For example, map column 5, row 3 fills columns 10-11,
                                        // rows 6-7.
                                        tileLayers[layer].setCell(col << 1, row << 1, 1);
                                        tileLayers[layer].setCell(col << 1, (row << 1) + 1, 2);
                                        tileLayers[layer].setCell((col << 1) + 1, row << 1, 3);
                                        tileLayers[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                    } else
                                        tileLayers[layer].setCell(col, row, 1);
                                break;
                            }
                        } else
                        if(stageNo >= 21 && stageNo <= 35)
                            if(LookupTables2.tables[stageNo - 20 - 1][row][col] - 1 == layer)
                            {
                                if(3 == layer)
                                    tileLayers[layer].setCell(col, row, -1);
                                else
                                    if(2 == layer)
                                    {
                                        tileLayers[layer].setCell(col << 1, row << 1, 1);
                                        tileLayers[layer].setCell(col << 1, (row << 1) + 1, 2);
                                        tileLayers[layer].setCell((col << 1) + 1, row << 1, 3);
                                        tileLayers[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                    } else
                                        tileLayers[layer].setCell(col, row, 1);
                                break;
                            }
                        continue;
                    }
                    if(LetterScores.scores[stageNo - 1][row][col] - 1 == layer)
                    {
                        if(3 == layer)
                            tileLayers[layer].setCell(col, row, -1);
                        else
                            if(2 == layer)
                            {
                                tileLayers[layer].setCell(col << 1, row << 1, 1);
                                tileLayers[layer].setCell(col << 1, (row << 1) + 1, 2);
                                tileLayers[layer].setCell((col << 1) + 1, row << 1, 3);
                                tileLayers[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                            } else
                                tileLayers[layer].setCell(col, row, 1);
                        break;
                    }
                }

            }

        }

    }

    public final void paintFrame(Graphics g, int tick)
    {
        if(33 == phase)
        {
            info.render(tick, g, enemies, player, false);
            player.update(tick, tileLayers, baseSprite, true, player, enemies);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].update(tick, tileLayers, baseSprite, updating, player, enemies);

            updateShield();
            playerShells[0].update(tileLayers, bursts, explosions, enemies, baseSprite, enemyShells, powerUp);
            playerShells[1].update(tileLayers, bursts, explosions, enemies, baseSprite, enemyShells, powerUp);
            for(int i = 0; i <= enemyShells.length - 1; i++)
                enemyShells[i].update(tileLayers, bursts, explosions, playerTargets, baseSprite, playerShells, powerUp);

            fireEnemyShells();
            // (10, 42) is the screen origin of the play field. PowerUp adds the same offset to
            // place its score popup.
            layers.paint(g, 10, 42);
            animateTiles(g, tick);
            updateExplosions(tick, g);
            updateScorePopups(tick, g);
            powerUp.update(tick, player, info, scorePopups);
            // 12 frames after the player goes inactive, it respawns at level 1, or the game moves
            // to state 31 if no lives are left.
            if(!player.isActive() && 12 == ++respawnTicks)
            {
                if(info.getLives() != 0)
                {
                    info.loseLife();
                    player.reset(1, 2, 8, 12, -1, 14, 9, 25);
                } else
                if(info.getLives() == 0)
                    phase = 31;

                respawnTicks = 0;
            }
            // The game also ends as soon as the base shows frame 3, the destroyed base.
            if(info.isOutOfLives() || baseSprite.getFrame() == 3)
                phase = 31;
            if(info.isEnemiesCleared())
            {
                boolean cleared = true;
                for(int i = 0; i <= enemies.length - 1; i++)
                    if(enemies[i].isVisible())
                        cleared = false;

                // Stage clear waits until every enemy sprite is hidden, not only until info
                // reports them cleared.
                if(cleared && 40 == ++clearTicks)
                {
                    clearTicks = 0;
                    host.showGame(false, info.getScores(), info.getTotalScore(), info.getStage());
                }
            }
        } else
        if(32 == phase)
        {
            info.render(tick, g, enemies, player, true);
            layers.paint(g, 10, 42);
            // The overlay shows while (tick % 10) + 1 is 6 to 10, so it blinks for half of each
            // 10-tick cycle. The anchor is the top left, which centres it on (88, 120).
            if((tick % 10) + 1 >= 6 && (tick % 10) + 1 <= 10)
                g.drawImage(pauseImage, 88 - pauseImage.getWidth() / 2, 120 - pauseImage.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        } else
        if(31 == phase)
        {
            info.render(tick, g, enemies, player, false);
            player.update(tick, tileLayers, baseSprite, false, player, enemies);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].update(tick, tileLayers, baseSprite, updating, player, enemies);

            updateShield();
            playerShells[0].update(tileLayers, bursts, explosions, enemies, baseSprite, enemyShells, powerUp);
            playerShells[1].update(tileLayers, bursts, explosions, enemies, baseSprite, enemyShells, powerUp);
            for(int i = 0; i <= enemyShells.length - 1; i++)
                enemyShells[i].update(tileLayers, bursts, explosions, playerTargets, baseSprite, playerShells, powerUp);

            fireEnemyShells();
            layers.paint(g, 10, 42);
            animateTiles(g, tick);
            updateExplosions(tick, g);
            updateScorePopups(tick, g);
            powerUp.update(tick, player, info, scorePopups);
            // The image slides up 2 pixels a frame from y 208 until it is centred on y 120, then
            // holds for 30 frames before showGame(true, ...). For example, a 40-pixel-tall image
            // stops at y 100 after 54 frames.
            g.drawImage(gameOverImage, 88 - gameOverImage.getWidth() / 2, slideY, Graphics.TOP | Graphics.LEFT);
            slideY -= 2;
            if(slideY <= 120 - gameOverImage.getHeight() / 2)
            {
                slideY = 120 - gameOverImage.getHeight() / 2;
                if(30 == ++slideTicks)
                {
                    host.showGame(true, info.getScores(), info.getTotalScore(), info.getStage());
                    slideTicks = 0;
                }
            }
        }
    }

    private void fireEnemyShells()
    {
        // Updates are off after the kind-5 power-up, and enemies stop firing until PowerUp turns
        // updates back on.
        if(!updating)
            return;
        for(int i = 0; i <= enemyShells.length - 1; i++)
            if(enemies[i].isShown() && !enemyShells[i].isVisible() && 10 == ++enemyFireTicks[i])
            {
                int speed = enemies[i].getLevel() == 3 ? 10 : 5;
                enemyShells[i].fire(enemies[i].getX(), enemies[i].getY(), speed, enemies[i].getDirection(), 22, 13);
                enemyFireTicks[i] = 0;
            }

    }

    /**
     * This only switches between 33 and 32. In state 31, or before loadLevel, it has no effect.
     */
    public final void togglePause()
    {
        if(33 == phase)
            phase = 32;
        else
        if(32 == phase)
            phase = 33;
    }

    /**
     * Player firing is skipped in state 31 or while the player is not shown. Levels 1-2 use only
     * playerShells[0], while above level 2 a second shot may be in flight. Level 4 passes 23
     * instead of 22.
     */
    public final void firePlayer()
    {
        if(31 == phase)
            return;
        if(!player.isShown())
            return;
        int speed = 5;
        int frame;
        if(player.getLevel() > 1)
            speed = 10;
        frame = 22;
        if(player.getLevel() == 4)
            frame = 23;
        if(player.getLevel() <= 2 && !playerShells[0].isVisible())
        {
            playerShells[0].fire(player.getX(), player.getY(), speed, player.getDirection(), frame, 12);
            return;
        }
        if(player.getLevel() > 2)
            if(!playerShells[0].isVisible())
            {
                playerShells[0].fire(player.getX(), player.getY(), speed, player.getDirection(), frame, 12);
                return;
            } else
            if(playerShells[0].isVisible() && !playerShells[1].isVisible())
                playerShells[1].fire(player.getX(), player.getY(), speed, player.getDirection(), frame, 12);
    }

    /**
     * This draws only the five tile layers, without sprites, at the play-field offset. A separate
     * manager leaves the main paint order untouched.
     */
    public final void paintMap(Graphics g)
    {
        LayerManager layerMgr = new LayerManager();
        for(int i = 0; i <= 4; i++)
            layerMgr.append(tileLayers[i]);

        layerMgr.paint(g, 10, 42);
    }

    /**
     * shieldSprite follows the player only in states 24 and 25 and steps one frame per call.
     * Otherwise it is hidden.
     */
    private void updateShield()
    {
        if(player.getState() != 24 && player.getState() != 25)
        {
            if(shieldSprite.isVisible())
                shieldSprite.setVisible(false);
            return;
        }
        if(!shieldSprite.isVisible())
            shieldSprite.setVisible(true);
        shieldSprite.nextFrame();
        shieldSprite.setPosition(player.getX(), player.getY());
    }

    private void updateExplosions(int tick, Graphics g)
    {
        for(int i = 0; i <= bursts.length - 1; i++)
            if(bursts[i].isVisible())
            {
                bursts[i].update(tick, info, scorePopups);
                bursts[i].paint(g);
            }

        for(int j = 0; j <= explosions.length - 1; j++)
            if(explosions[j].isVisible())
            {
                explosions[j].update(tick, info, scorePopups);
                explosions[j].paint(g);
            }

    }

    private void updateScorePopups(int tick, Graphics g)
    {
        for(int i = 0; i <= scorePopups.length - 1; i++)
            if(scorePopups[i].isVisible())
            {
                scorePopups[i].update(tick, info, scorePopups);
                scorePopups[i].paint(g);
            }

    }

    private void animateTiles(Graphics g, int tick)
    {
        // Every 10 ticks the layer-3 animated tile swaps between tiles 1 and 2, whatever the
        // mode.
        if(tick % 10 == 0)
            if(tileLayers[3].getAnimatedTile(-1) == 1)
                tileLayers[3].setAnimatedTile(-1, 2);
            else
                tileLayers[3].setAnimatedTile(-1, 1);
        if(mode == 34)
            return;
        // Mode 35 fills the ring on layer 1 with tile 1 every frame. Mode 36 draws eight
        // tileImages[2] over it, shown on the second half of each 10-tick cycle.
        if(mode == 35)
            setWallLayer(1, 1);
        else
        if(mode == 36)
        {
            int i;
            if((i = (tick % 10) + 1) > 5)
            {
                g.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelX(24) + 42, Graphics.TOP | Graphics.LEFT);
                g.drawImage(tileImages[2], GameData.cellToPixelX(13) + 10, GameData.cellToPixelX(24) + 42, Graphics.TOP | Graphics.LEFT);
                g.drawImage(tileImages[2], GameData.cellToPixelX(14) + 10, GameData.cellToPixelX(24) + 42, Graphics.TOP | Graphics.LEFT);
                g.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelX(24) + 42, Graphics.TOP | Graphics.LEFT);
                g.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelX(25) + 42, Graphics.TOP | Graphics.LEFT);
                g.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelX(26) + 42, Graphics.TOP | Graphics.LEFT);
                g.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelX(25) + 42, Graphics.TOP | Graphics.LEFT);
                g.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelX(26) + 42, Graphics.TOP | Graphics.LEFT);
            }
        }
    }

    /**
     * With layer equal to 1, this sets eight cells of layer 1 to tile, forming a ring around
     * columns 12-13, rows 24-25. With layer equal to 2, it rebuilds the same ring as quarter tiles
     * and ignores tile, so cell (11, 23) becomes (22, 46).
     */
    public final void setWallLayer(int layer, int tile)
    {
        if(2 == layer)
        {
            setBrickBlock(22, 46);
            setBrickBlock(24, 46);
            setBrickBlock(26, 46);
            setBrickBlock(28, 46);
            setBrickBlock(22, 48);
            setBrickBlock(22, 50);
            setBrickBlock(28, 48);
            setBrickBlock(28, 50);
        } else
        if(1 == layer)
        {
            tileLayers[layer].setCell(11, 23, tile);
            tileLayers[layer].setCell(12, 23, tile);
            tileLayers[layer].setCell(13, 23, tile);
            tileLayers[layer].setCell(14, 23, tile);
            tileLayers[layer].setCell(11, 24, tile);
            tileLayers[layer].setCell(11, 25, tile);
            tileLayers[layer].setCell(14, 24, tile);
            tileLayers[layer].setCell(14, 25, tile);
        } else
        {
            System.out.println("in setWallLayer(int layer, int tile) error");
        }
    }

    private void setBrickBlock(int col, int row)
    {
        tileLayers[2].setCell(col, row, 1);
        tileLayers[2].setCell(col, row + 1, 2);
        tileLayers[2].setCell(col + 1, row, 3);
        tileLayers[2].setCell(col + 1, row + 1, 4);
    }

    public final void setModeSteelWall()
    {
        mode = 35;
    }

    public final void setModeNormal()
    {
        mode = 34;
    }

    public final void setModeWallBlink()
    {
        mode = 36;
    }

    public final int getMode()
    {
        return mode;
    }

    /**
     * Each shown enemy becomes an explosion at its centre and is deactivated. If all 12 slots are
     * busy, the enemy is still deactivated.
     */
    public final void destroyEnemies()
    {
        for(int i = 0; i <= enemies.length - 1; i++)
            if(enemies[i].isShown())
            {
                for(int j = 0; j <= explosions.length - 1; j++)
                    if(!explosions[j].isVisible())
                    {
                        explosions[j].showAt(enemies[i].getX() + enemies[i].getWidth() / 2, enemies[i].getY() + enemies[i].getHeight() / 2, -1);
                        break;
                    }

                enemies[i].deactivate();
            }

    }

    public final void enableUpdates()
    {
        updating = true;
    }

    public final void disableUpdates()
    {
        updating = false;
    }

    public final boolean isUpdating()
    {
        return updating;
    }
}
