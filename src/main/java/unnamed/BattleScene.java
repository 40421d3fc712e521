package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import tank.FirstMaps;
import tank.GameData;
import tank.LookupTables;
import tank.TankCanvas;
import tank.ThirdMaps;

/**
 * Owns one battle: the five tile layers, the tanks, their shells and the effect sprites, all drawn
 * through one SpriteGroup. phase 33 is play, 32 is paused and 31 runs the end-of-stage banner.
 */
public final class BattleScene
{

    public BattleScene(TankCanvas canvas)
    {
        host = canvas;
        phase = -1;
        tileImages = new Image[5];
        tileImages[0] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[1]);
        tileImages[1] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[2]);
        tileImages[2] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[3]);
        tileImages[3] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[4]);
        tileImages[4] = canvas.loadImage(GameData.imageFile2, GameData.imageOffsets2[5]);
        shieldImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[1]);
        spriteImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[4]);
        cannonImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[5]);
        bulletImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[3]);
        enemyImage = canvas.loadImage(GameData.imageFile1, GameData.imageOffsets1[2]);
        blastImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[4]);
        bannerImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[3]);
        flashImage = canvas.loadImage(GameData.imageFile4, GameData.imageOffsets4[5]);
        stage = new SpriteGroup();
        tiles = new TileMap[5];
        // The sprite sheet is cut into 11 equal frames. The pickup sprite, the aim sprite and the
        // shield marker all share it.
        actionSprite = new ActionSprite(this, spriteImage, spriteImage.getWidth() / 11, spriteImage.getHeight());
        stage.add(actionSprite);
        aimSprite = new TiledSprite(spriteImage, spriteImage.getWidth() / 11, spriteImage.getHeight());
        aimSprite.setFrame(2);
        aimSprite.setPosition(GameData.cellToPixelX(13), GameData.cellToPixelY(25));
        aimSprite.setVisible(true);
        stage.add(aimSprite);
        // Fixed pools: a shell, missile or blast is free while it is invisible, so at most 12, 12
        // and 5 of each can show at once.
        shells = new PropSprite[12];
        for(int i = 0; i <= shells.length - 1; i++)
            shells[i] = new PropSprite(bulletImage, bulletImage.getWidth() / 6, bulletImage.getHeight(), 26, GameData.burstFrames, 1);

        missiles = new PropSprite[12];
        for(int i = 0; i <= missiles.length - 1; i++)
            missiles[i] = new PropSprite(bulletImage, bulletImage.getWidth() / 6, bulletImage.getHeight(), 28, GameData.explosionFrames, 2);

        blasts = new PropSprite[5];
        for(int i = 0; i <= blasts.length - 1; i++)
            blasts[i] = new PropSprite(blastImage, blastImage.getWidth() / 5, blastImage.getHeight(), 29, GameData.scoreFrames, 100);

        tiles[0] = new TileMap(26, 26, tileImages[0], tileImages[0].getWidth(), tileImages[0].getHeight());
        stage.add(tiles[0]);
        marker = new TiledSprite(spriteImage, spriteImage.getWidth() / 11, spriteImage.getHeight());
        marker.setSequence(GameData.shieldFrames);
        stage.add(marker);
        // Each player has at most two shells in flight. Each enemy owns the one cannon with its
        // own index.
        cannons = new Shell[2];
        cannons[0] = new Shell(cannonImage, cannonImage.getWidth() / 4, cannonImage.getHeight());
        stage.add(cannons[0]);
        cannons[1] = new Shell(cannonImage, cannonImage.getWidth() / 4, cannonImage.getHeight());
        stage.add(cannons[1]);
        enemyCannons = new Shell[4];
        for(int i = 0; i <= enemyCannons.length - 1; i++)
        {
            enemyCannons[i] = new Shell(cannonImage, cannonImage.getWidth() / 4, cannonImage.getHeight());
            stage.add(enemyCannons[i]);
        }

        playerTank = new Tank(canvas, shieldImage, shieldImage.getWidth() / 9, shieldImage.getHeight() / 4, 1, 2, 8, 12, -1, 14, 9, 25);
        stage.add(playerTank);
        enemies = new Tank[4];
        for(int i = 0; i <= enemies.length - 1; i++)
        {
            enemies[i] = new Tank(canvas, enemyImage, enemyImage.getWidth() / 23, enemyImage.getHeight() / 4, -1, -1, 9, 13, -1, 15, -1, -1);
            stage.add(enemies[i]);
        }

        tiles[4] = new TileMap(26, 26, tileImages[4], tileImages[4].getWidth(), tileImages[4].getHeight());
        stage.add(tiles[4]);
        // Layer 3 holds two frames side by side and uses animated tile -1, which animateTiles
        // flips between frames 1 and 2.
        tiles[3] = new TileMap(26, 26, tileImages[3], tileImages[3].getWidth() / 2, tileImages[3].getHeight());
        stage.add(tiles[3]);
        tiles[3].addAnimation(1);
        canvas.tickProgress();
        tiles[1] = new TileMap(26, 26, tileImages[1], tileImages[1].getWidth(), tileImages[1].getHeight());
        stage.add(tiles[1]);
        // Layer 2 is a 52x52 grid of half-size tiles. Map cell (c, r) covers sub-cells (2c..2c+1,
        // 2r..2r+1).
        tiles[2] = new TileMap(52, 52, tileImages[2], tileImages[2].getWidth() / 2, tileImages[2].getHeight() / 2);
        stage.add(tiles[2]);
        statusPanel = new PlayerInfo(this);
        // Enemy cannons are only tested against this one-element array, so their shells hit the
        // player alone.
        shooters = new Tank[1];
        shooters[0] = playerTank;
        enemyFireTicks = new int[4];
    }

    /**
     * Rebuilds the scene for a stage. With fresh set, the player drops back to rank 1 and the
     * enemies are reset. Otherwise the player keeps its rank.
     */
    public final void setLevel(int level, boolean fresh)
    {
        levelIndex = level;
        statusPanel.startStage(level, fresh);
        aimSprite.setFrame(2);
        // Start in play mode with the banner below the screen, ready for the slide in phase 31.
        phase = 33;
        slideY = 208;
        cannons[0].setVisible(false);
        cannons[1].setVisible(false);
        marker.setVisible(false);
        for(int i = 0; i <= blasts.length - 1; i++)
            blasts[i].setVisible(false);

        for(int i = 0; i <= shells.length - 1; i++)
            shells[i].setVisible(false);

        for(int i = 0; i <= missiles.length - 1; i++)
            missiles[i].setVisible(false);

        actionSprite.setVisible(false);
        for(int i = 0; i <= enemyCannons.length - 1; i++)
            enemyCannons[i].reset();

        updating = true;
        playerTank.reset(playerTank.getLevel(), 2, 8, 12, -1, 14, 9, 25);
        mode = 34;
        playerFireTicks = 0;
        for(int i = 0; i <= enemyFireTicks.length - 1; i++)
            enemyFireTicks[i] = 0;

        if(fresh)
        {
            playerTank.reset(1, 2, 8, 12, -1, 14, 9, 25);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].reset(-1, -1, 9, 13, -1, 15, -1, -1);
        }

        // clear every tile layer
        for(int layer = 0; layer <= tiles.length - 1; layer++)
        {
            for(int row = 0; row <= tiles[layer].getRows() - 1; row++)
            {
                for(int col = 0; col <= tiles[layer].getColumns() - 1; col++)
                    tiles[layer].setCell(col, row, 0);
            }
        }

        // each map cell holds the number of the layer it belongs to (0 means empty)
        for(int row = 0; row <= 25; row++)
        {
            for(int col = 0; col <= 25; col++)
            {
                for(int layer = 0; layer <= tiles.length - 1; layer++)
                {
                    // stages past 35 start over from the first map
                    int stageNo = levelIndex > 35 ? (levelIndex - 1) % 35 + 1 : levelIndex;
                    if(stageNo >= 1 && stageNo <= 10)
                    {
                        // Only one layer can match a map value, so each branch breaks after
                        // writing its cell.
                        if(FirstMaps.maps[stageNo - 1][row][col] - 1 == layer)
                        {
                            if(3 == layer)
                            {
                                tiles[layer].setCell(col, row, -1);
                                break;
                            }
                            if(2 == layer)
                            {
                                // Each half-size steel cell gets tiles 1 to 4: 1 top-left, 2
                                // bottom-left, 3 top-right and 4 bottom-right.
                                tiles[layer].setCell(col << 1, row << 1, 1);
                                tiles[layer].setCell(col << 1, (row << 1) + 1, 2);
                                tiles[layer].setCell((col << 1) + 1, row << 1, 3);
                                tiles[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                break;
                            }
                            tiles[layer].setCell(col, row, 1);
                            break;
                        }
                    } else
                    if(stageNo >= 11 && stageNo <= 20)
                    {
                        stageNo -= 10;
                        if(LookupTables.tables[stageNo - 1][row][col] - 1 == layer)
                        {
                            if(3 == layer)
                            {
                                tiles[layer].setCell(col, row, -1);
                                break;
                            }
                            if(2 == layer)
                            {
                                tiles[layer].setCell(col << 1, row << 1, 1);
                                tiles[layer].setCell(col << 1, (row << 1) + 1, 2);
                                tiles[layer].setCell((col << 1) + 1, row << 1, 3);
                                tiles[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                break;
                            }
                            tiles[layer].setCell(col, row, 1);
                            break;
                        }
                    } else
                    if(stageNo >= 21 && stageNo <= 35)
                    {
                        stageNo -= 20;
                        if(ThirdMaps.maps[stageNo - 1][row][col] - 1 == layer)
                        {
                            if(3 == layer)
                            {
                                tiles[layer].setCell(col, row, -1);
                                break;
                            }
                            if(2 == layer)
                            {
                                tiles[layer].setCell(col << 1, row << 1, 1);
                                tiles[layer].setCell(col << 1, (row << 1) + 1, 2);
                                tiles[layer].setCell((col << 1) + 1, row << 1, 3);
                                tiles[layer].setCell((col << 1) + 1, (row << 1) + 1, 4);
                                break;
                            }
                            tiles[layer].setCell(col, row, 1);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs one frame of logic and drawing for the current phase. Overlays are drawn after
     * stage.paint so they sit above the field.
     */
    public final void paint(Graphics graphics, int tick)
    {
        if(33 == phase)
        {
            statusPanel.paintAndSpawn(tick, graphics, enemies, playerTank, false);
            // Tanks move before the cannons are updated, so the hit tests see this frame's
            // positions.
            playerTank.update(tick, tiles, aimSprite, true, playerTank, enemies);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].update(tick, tiles, aimSprite, updating, playerTank, enemies);

            updateShield();
            cannons[0].update(tiles, shells, missiles, enemies, aimSprite, enemyCannons, actionSprite);
            cannons[1].update(tiles, shells, missiles, enemies, aimSprite, enemyCannons, actionSprite);
            for(int i = 0; i <= enemyCannons.length - 1; i++)
                enemyCannons[i].update(tiles, shells, missiles, shooters, aimSprite, cannons, actionSprite);

            fireEnemyCannons();
            // The field origin on screen is (10, 42). Sprites drawn straight to the Graphics add
            // the same offset themselves.
            stage.paint(graphics, 10, 42);
            animateTiles(graphics, tick);
            updateShells(tick, graphics);
            updateBlasts(tick, graphics);
            actionSprite.update(tick, playerTank, statusPanel, blasts);
            // respawn the player a short while after losing a tank
            if(!playerTank.isAlive() && 12 == ++playerFireTicks)
            {
                if(statusPanel.getLives() != 0)
                {
                    statusPanel.loseLife();
                    playerTank.reset(1, 2, 8, 12, -1, 14, 9, 25);
                } else
                if(statusPanel.getLives() == 0)
                    phase = 31;
                playerFireTicks = 0;
            }
            if(statusPanel.hasNoLives() || aimSprite.getFrame() == 3)
                phase = 31;
            if(statusPanel.isStageClear())
            {
                boolean cleared = true;
                for(int i = 0; i <= enemies.length - 1; i++)
                {
                    if(enemies[i].isVisible())
                        cleared = false;
                }

                // The 40-frame delay only counts while no enemy is visible.
                if(cleared && 40 == ++fireTicks)
                {
                    fireTicks = 0;
                    host.showScoreScreen(false, statusPanel.getKillCounts(), statusPanel.getTotalScore(), statusPanel.getStage());
                }
                return;
            }
            return;
        }
        if(32 == phase)
        {
            statusPanel.paintAndSpawn(tick, graphics, enemies, playerTank, true);
            stage.paint(graphics, 10, 42);
            // The pause banner shows on the second half of every 10-tick cycle. Example: tick 15
            // shows it and tick 14 does not.
            if(tick % 10 + 1 >= 6 && tick % 10 + 1 <= 10)
            {
                // Anchor 20 is Graphics.TOP | LEFT, so the subtraction centres the image on (88,
                // 120).
                graphics.drawImage(bannerImage, 88 - bannerImage.getWidth() / 2, 120 - bannerImage.getHeight() / 2, 20);
                return;
            }
        } else
        if(31 == phase)
        {
            statusPanel.paintAndSpawn(tick, graphics, enemies, playerTank, false);
            // The player is updated with false here instead of true, unlike in play mode.
            playerTank.update(tick, tiles, aimSprite, false, playerTank, enemies);
            for(int i = 0; i <= enemies.length - 1; i++)
                enemies[i].update(tick, tiles, aimSprite, updating, playerTank, enemies);

            updateShield();
            cannons[0].update(tiles, shells, missiles, enemies, aimSprite, enemyCannons, actionSprite);
            cannons[1].update(tiles, shells, missiles, enemies, aimSprite, enemyCannons, actionSprite);
            for(int i = 0; i <= enemyCannons.length - 1; i++)
                enemyCannons[i].update(tiles, shells, missiles, shooters, aimSprite, cannons, actionSprite);

            fireEnemyCannons();
            stage.paint(graphics, 10, 42);
            animateTiles(graphics, tick);
            updateShells(tick, graphics);
            updateBlasts(tick, graphics);
            actionSprite.update(tick, playerTank, statusPanel, blasts);
            // slide the banner up to the middle of the screen, then hold it briefly
            graphics.drawImage(flashImage, 88 - flashImage.getWidth() / 2, slideY, 20);
            // The banner rises 2 pixels a frame from y 208. It then holds at the centre for 30
            // frames before the stage is handed back to the host as finished.
            slideY -= 2;
            if(slideY <= 120 - flashImage.getHeight() / 2)
            {
                slideY = 120 - flashImage.getHeight() / 2;
                if(30 == ++slideTicks)
                {
                    host.showScoreScreen(true, statusPanel.getKillCounts(), statusPanel.getTotalScore(), statusPanel.getStage());
                    slideTicks = 0;
                    return;
                }
            }
            return;
        }
    }

    /**
     * Each enemy refires on the 10th frame its shell is idle. Nothing fires while updates are
     * paused by a pickup. Rank 3 enemies shoot at speed 10 and the others at speed 5.
     */
    private void fireEnemyCannons()
    {
        if(!updating)
            return;
        for(int i = 0; i <= enemyCannons.length - 1; i++)
        {
            if(enemies[i].canMove() && !enemyCannons[i].isVisible() && 10 == ++enemyFireTicks[i])
            {
                int speed = enemies[i].getLevel() == 3 ? 10 : 5;
                enemyCannons[i].fire(enemies[i].getX(), enemies[i].getY(), speed, enemies[i].getDirection(), 22, 13);
                enemyFireTicks[i] = 0;
            }
        }
    }

    public final void togglePause()
    {
        if(33 == phase)
        {
            phase = 32;
            return;
        }
        if(32 == phase)
            phase = 33;
    }

    /**
     * Ranks 1 and 2 get one shell and higher ranks two. Speed is 10 from rank 2 up, and rank 4
     * uses shell frame 23. Does nothing once the end banner is running.
     */
    public final void firePlayer()
    {
        if(31 == phase)
            return;
        if(!playerTank.canMove())
            return;
        int speed = playerTank.getLevel() > 1 ? 10 : 5;
        int frame = playerTank.getLevel() == 4 ? 23 : 22;
        if(playerTank.getLevel() <= 2 && !cannons[0].isVisible())
        {
            cannons[0].fire(playerTank.getX(), playerTank.getY(), speed, playerTank.getDirection(), frame, 12);
            return;
        }
        // higher ranks may have two shells in flight
        if(playerTank.getLevel() > 2)
        {
            if(!cannons[0].isVisible())
            {
                cannons[0].fire(playerTank.getX(), playerTank.getY(), speed, playerTank.getDirection(), frame, 12);
                return;
            }
            if(cannons[0].isVisible() && !cannons[1].isVisible())
                cannons[1].fire(playerTank.getX(), playerTank.getY(), speed, playerTank.getDirection(), frame, 12);
        }
    }

    /**
     * Draws only the tile layers, without any sprite, through a temporary group.
     */
    public final void paintTiles(Graphics graphics)
    {
        SpriteGroup group = new SpriteGroup();
        for(int i = 0; i <= 4; i++)
            group.add(tiles[i]);

        group.paint(graphics, 10, 42);
    }

    /**
     * The marker follows the player and animates only while the player is in state 24 or 25.
     */
    private void updateShield()
    {
        if(playerTank.getState() != 24 && playerTank.getState() != 25)
        {
            if(marker.isVisible())
                marker.setVisible(false);
            return;
        }
        if(!marker.isVisible())
            marker.setVisible(true);
        marker.nextFrame();
        marker.setPosition(playerTank.getX(), playerTank.getY());
    }

    private void updateShells(int tick, Graphics graphics)
    {
        for(int i = 0; i <= shells.length - 1; i++)
        {
            if(shells[i].isVisible())
            {
                shells[i].update(tick, statusPanel, blasts);
                shells[i].paint(graphics);
            }
        }

        for(int i = 0; i <= missiles.length - 1; i++)
        {
            if(missiles[i].isVisible())
            {
                missiles[i].update(tick, statusPanel, blasts);
                missiles[i].paint(graphics);
            }
        }
    }

    private void updateBlasts(int tick, Graphics graphics)
    {
        for(int i = 0; i <= blasts.length - 1; i++)
        {
            if(blasts[i].isVisible())
            {
                blasts[i].update(tick, statusPanel, blasts);
                blasts[i].paint(graphics);
            }
        }
    }

    /**
     * Mode 34 draws nothing extra. Mode 35 rewrites the layer-1 wall every frame. Mode 36 overlays
     * steel tiles when tick % 10 is 5 to 9.
     */
    private void animateTiles(Graphics graphics, int tick)
    {
        if(tick % 10 == 0)
        {
            if(tiles[3].getAnimation(-1) == 1)
                tiles[3].setAnimation(-1, 2);
            else
                tiles[3].setAnimation(-1, 1);
        }
        if(mode == 34)
            return;
        if(mode == 35)
        {
            setWallLayer(1, 1);
            return;
        }
        // blink the steel wall around the base
        if(mode == 36 && tick % 10 + 1 > 5)
        {
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelY(24) + 42, 20);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(13) + 10, GameData.cellToPixelY(24) + 42, 20);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(14) + 10, GameData.cellToPixelY(24) + 42, 20);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelY(24) + 42, 20);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelY(25) + 42, 20);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(12) + 10, GameData.cellToPixelY(26) + 42, 20);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelY(25) + 42, 20);
            graphics.drawImage(tileImages[2], GameData.cellToPixelX(15) + 10, GameData.cellToPixelY(26) + 42, 20);
        }
    }

    /**
     * Writes the ring of cells at columns 11 to 14 and rows 23 to 25. Layer 2 uses the same ring
     * in half-size coordinates, for example (11, 23) becomes (22, 46), and ignores tile. Any other
     * layer only prints a message.
     */
    public final void setWallLayer(int layer, int tile)
    {
        if(2 == layer)
        {
            setSteelBlock(22, 46);
            setSteelBlock(24, 46);
            setSteelBlock(26, 46);
            setSteelBlock(28, 46);
            setSteelBlock(22, 48);
            setSteelBlock(22, 50);
            setSteelBlock(28, 48);
            setSteelBlock(28, 50);
            return;
        }
        if(1 == layer)
        {
            tiles[layer].setCell(11, 23, tile);
            tiles[layer].setCell(12, 23, tile);
            tiles[layer].setCell(13, 23, tile);
            tiles[layer].setCell(14, 23, tile);
            tiles[layer].setCell(11, 24, tile);
            tiles[layer].setCell(11, 25, tile);
            tiles[layer].setCell(14, 24, tile);
            tiles[layer].setCell(14, 25, tile);
            return;
        }
        System.out.println("in setChanZiXiaoGuo(int layerIndex, int setIndex) error");
    }

    /**
     * Same 2x2 tile layout that setLevel uses for layer 2.
     */
    private void setSteelBlock(int col, int row)
    {
        tiles[2].setCell(col, row, 1);
        tiles[2].setCell(col, row + 1, 2);
        tiles[2].setCell(col + 1, row, 3);
        tiles[2].setCell(col + 1, row + 1, 4);
    }

    public final void setModeBanner()
    {
        mode = 35;
    }

    public final void setModeNormal()
    {
        mode = 34;
    }

    public final void setModeFlash()
    {
        mode = 36;
    }

    public final int getMode()
    {
        return mode;
    }

    /**
     * Destroys every active enemy. A missile effect marks each one's centre only while a free
     * missile remains, but the enemy is destroyed either way.
     */
    public final void fireEnemyShells()
    {
        for(int i = 0; i <= enemies.length - 1; i++)
        {
            if(enemies[i].canMove())
            {
                for(int j = 0; j <= missiles.length - 1; j++)
                {
                    if(!missiles[j].isVisible())
                    {
                        missiles[j].initSprite(enemies[i].getX() + enemies[i].getWidth() / 2, enemies[i].getY() + enemies[i].getHeight() / 2, -1);
                        break;
                    }
                }

                enemies[i].destroy();
            }
        }
    }

    /**
     * Set back by ActionSprite after 100 frames of pause.
     */
    public final void resumeUpdates()
    {
        updating = true;
    }

    public final void pauseUpdates()
    {
        updating = false;
    }

    public final boolean isUpdating()
    {
        return updating;
    }

    public TankCanvas host;
    private int phase;
    private int levelIndex;
    private SpriteGroup stage;
    private TileMap tiles[];
    private Image tileImages[];
    private Image shieldImage;
    private Tank playerTank;
    private Image cannonImage;
    private Shell cannons[];
    private Shell enemyCannons[];
    private TiledSprite marker;
    private PropSprite shells[];
    private PropSprite missiles[];
    private Image bulletImage;
    private Image spriteImage;
    private Image enemyImage;
    private Tank enemies[];
    private boolean updating;
    private Image blastImage;
    private PropSprite blasts[];
    private TiledSprite aimSprite;
    private Image bannerImage;
    private Image flashImage;
    private PlayerInfo statusPanel;
    private int slideTicks;
    private int fireTicks;
    private ActionSprite actionSprite;
    private int mode;
    private Tank shooters[];
    private int slideY;
    private int playerFireTicks;
    private int enemyFireTicks[];
}
