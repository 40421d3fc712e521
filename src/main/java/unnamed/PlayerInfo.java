/*
 * Holds one player's lives, stage number, score and the count of enemies still to enter, and runs
 * the enemy spawn cycle. startStage must come first: before it, stage and the enemy count are -1,
 * so paintAndSpawn draws no enemy icons and spawns nothing. Each paintAndSpawn call draws the
 * status panel and then, unless paused, advances a timer. When the timer reaches 60 it resets the
 * first dead slot of the caller's enemy array, then waits until three or fewer enemies are alive
 * before restarting the timer. addKillScore feeds kills into per-type scores and grants a life
 * through gainLife at each 20000-point step.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import tank.GameData;

public final class PlayerInfo {
    /** 游戏的引用 */
    private BattleScene game;
    /** 生命值 */
    private int heartNum;
    /** 舞台号 */
    private int stage;
    /** 剩余坦克数量 */
    private int enemyRemain;
    /** 时间控制 */
    private int spawnTimer;
    /** 是否开始出兵计时 */
    private boolean spawnActive;
    /** 出现顺序 */
    private int spawnIndex;
    /** 出现位置 */
    private int spawnRow;
    /** 图标 */
    private Image enemyIcon;
    private Image heartIcon;
    private Image stageIcon;
    /** 数字图标 */
    private Image digitSheet;
    /** 生命数和关卡数的数字 */
    private TiledSprite heartTens;
    private TiledSprite heartOnes;
    private TiledSprite stageTens;
    private TiledSprite stageOnes;
    /** 分数记录 */
    private int[] scoreByType;
    /**
     * Running score across stages until a full reset; scoreByType holds only the current stage's
     * points.
     */
    private long totalScore;
    /**
     * Multiplier for the next extra-life threshold: the next life comes when the total reaches
     * 20000 times this value.
     */
    private int extraLifeStep;
/*--------------------------------信息初始化-------------------------------------*/
    public PlayerInfo(BattleScene dm) {
        game = dm;
        heartNum = 3;
        // -1 marks that no stage has started; paintAndSpawn returns before spawning while the
        // enemy count is not positive.
        stage = -1;
        enemyRemain = -1;
        enemyIcon = dm.host.loadImage(GameData.imageFile3, GameData.imageOffsets3[2]);
        heartIcon = dm.host.loadImage(GameData.imageFile3, GameData.imageOffsets3[3]);
        stageIcon = dm.host.loadImage(GameData.imageFile3, GameData.imageOffsets3[4]);
        digitSheet = dm.host.loadImage(GameData.imageFile4, GameData.imageOffsets4[2]);
        // The digit sheet is cut into ten equal frames and a frame number is used as the digit
        // drawn; four separate sprites let both digits of lives and stage be on screen at once.
        heartTens = new TiledSprite(digitSheet, digitSheet.getWidth()/10, digitSheet.getHeight());
        heartOnes = new TiledSprite(digitSheet, digitSheet.getWidth()/10, digitSheet.getHeight());
        stageTens = new TiledSprite(digitSheet, digitSheet.getWidth()/10, digitSheet.getHeight());
        stageOnes = new TiledSprite(digitSheet, digitSheet.getWidth()/10, digitSheet.getHeight());
        spawnRow = 1;
        spawnIndex = 1;
        spawnActive = false;
        scoreByType = new int[5];
        totalScore = 0;
        extraLifeStep = 1;
    }
    /** 重置 */
    public final void startStage(int aStage, boolean aResetAll) {
        stage = aStage;
        enemyRemain = 20;
        spawnActive = true;
        // One short of 60, so the first paintAndSpawn after this spawns straight away, provided it
        // is not paused and a dead slot exists.
        spawnTimer = 59;
        for(int i = 0; i <= 4; ++i) {
            scoreByType[i] = 0;
        }
        spawnRow = 1;
        spawnIndex = 1;
        // Lives, total score and the extra-life step carry over between stages unless a full reset
        // is asked for.
        if(aResetAll) {
            heartNum = 3;
            totalScore = 0;
            extraLifeStep = 1;
        }
    }

    public final void paintAndSpawn(int aGt, Graphics g, Tank[] enemyList, Tank aPlayer, boolean paused) {
        // Enemies still to enter are shown as icons 8 pixels apart, up to 10 in the row at y 13
        // and the next 10 at y 22; for example 13 gives a full top row and 3 icons below.
        int reX = 0;
        int tempEnemyRemain = 10;
        for(int ey = 1; ey <= tempEnemyRemain; ++ey) {
            if(ey > enemyRemain) {
                break;
            }
            g.drawImage(enemyIcon, 19 + reX, 13, Graphics.TOP | Graphics.LEFT);
            reX += 8;//图标间距
        }
        reX = 0;
        for(int ey = tempEnemyRemain + 1; ey <= 20 && ey <= enemyRemain; ++ey) {
            g.drawImage(enemyIcon, 19 + reX, 22, Graphics.TOP | Graphics.LEFT);
            reX += 8;
        }
        
        //显示剩余生命数量
        g.drawImage(heartIcon, 
        		109, 
        		13, 
        		Graphics.TOP | Graphics.LEFT);
        // Lives 0-9 use one digit. 10 or more use a tens and a ones digit, with the ones placed
        // one digit width plus one pixel further right, so 12 shows frames 1 and 2. A negative
        // count draws only the icon.
        if(heartNum >= 0 && heartNum <= 9) {
            heartTens.setFrame(heartNum);
            heartTens.setPosition(109 + heartIcon.getWidth()/2 + 1,
            		              13 + heartIcon.getHeight()/2 + 1);
            heartTens.paint(g);
        }else if(heartNum >= 10) {
            heartTens.setFrame(heartNum/10);
            heartTens.setPosition(109 + heartIcon.getWidth()/2 + 1,
            		              13 + heartIcon.getHeight()/2 + 1);
            heartTens.paint(g);
            heartOnes.setFrame(heartNum % 10);
            heartOnes.setPosition(109 + heartIcon.getWidth()/2 + 2 + heartOnes.getWidth(),
            		              13 + heartIcon.getHeight()/2  + 1);
            heartOnes.paint(g);
        }
        
        //显示关卡数
        g.drawImage(stageIcon, 135, 11, Graphics.TOP | Graphics.LEFT);
        // The tens digit appears only from stage 10, while the ones digit at x 149 is always
        // drawn; stage 23 shows 2 at x 140 and 3 at x 149.
        if(stage >= 10) {
            stageTens.setFrame(stage/10);
            stageTens.setPosition(140, 23);
            stageTens.paint(g);
        }
        stageOnes.setFrame(stage % 10);
        stageOnes.setPosition(149, 23);
        stageOnes.paint(g);
        
        //敌人已全部出现
        if(enemyRemain <= 0) {
            return;
        }
        if (paused){
        	return;
        }
        // After a spawn the cycle waits here. Once three or fewer enemies are alive the timer
        // restarts at 0, so the next enemy enters 60 calls later.
        if(!spawnActive) {
            //记录进入坦克的个数
        	int totalTank = 0;
            for(int tankit = 0; tankit <= enemyList.length - 1; ++tankit) {
                if(enemyList[tankit].isAlive()) {
                	totalTank++;
                }
            }
            
            //若坦克数量<=3，则允许下一次生产
            if(totalTank <= 3) {
                spawnActive = true;
                spawnTimer = 0;
                return;
            }
            return;
        }
        // A spawn happens only on the call where the pre-incremented timer equals exactly 60.
        if (60 == ++spawnTimer){
                //寻找重生点
        	for(int n = 0; n <= enemyList.length - 1; ++n) {
                if(!enemyList[n].isAlive()) {
                	int speed;
                	int category;
                	int level = -1;
                	// This is the 0-19 position of this enemy in the stage order. The enemy table is
                	// read by stage-1, so stage must be at least 1 here; past its last row it starts
                	// over.
                	int enemyNumber = 20 - enemyRemain;
                	int enemyId = GameData.stageEnemyTable[(stage-1) % GameData.stageEnemyTable.length][enemyNumber];
                    // spawnColumns is read through spawnIndex, which cycles 1, 2, 0, 1, ...
                    int spawnColumn = GameData.spawnColumns[spawnIndex];
                    
                    //根据出现编号决定坦克种类（大于4为红坦克）
                    speed = level = -1;
                    // Ids 1-4 and 5-8 give the same level and speed; ids above 4 differ only in
                    // category. For example, enemyId 6 gives level 2, speed 3, category 26.
                    if(enemyId - 4 == 1 || enemyId == 1) {
                    	level = 1;
                    	speed = 1;
                    }else if (enemyId - 4 == 2 || enemyId == 2) {
                    	level = 2;
                    	speed = 3;
                    }else if (enemyId - 4 == 3 || enemyId == 3) {
                    	level = 3;
                    	speed = 1;
                    }else if (enemyId - 4 == 4 || enemyId == 4) {
                    	level = 4;
                    	speed = 1;
                    }else {
                        // An id outside 1-8 leaves level and speed at -1, and the tank is still
                        // reset with them.
                        System.out.println("PlayerInfo.enemyTankInit error: enemyId error");
                    }
                    
                    //是否为红坦克
                    category = 27;
                    if(enemyId > 4) {
                        category = 26;
                    }
                    
                    //初始化坦克
                    enemyList[n].reset(level, speed, 9, 13, category, 14,spawnColumn, spawnRow);
                    
                    
                    //检查重生位置是否重叠
                    for(int checkIt = 0; checkIt <= enemyList.length - 1; ++checkIt) {
                        if(enemyList[checkIt] == enemyList[n]) {
                            continue;
                        }
                        if(enemyList[n].collidesWithSprite(enemyList[checkIt], false) ||
                        		enemyList[n].collidesWithSprite(aPlayer, false)) {
                        	//调用指针的后移
                        	spawnIndex = (2 == spawnIndex) ? 0 : ++spawnIndex;
                            spawnColumn = GameData.spawnColumns[spawnIndex];
                            //重用
                            enemyList[n].reset(level, speed, 9, 13, category, 14,
                            		                     spawnColumn, spawnRow);
                            break;
                        }
                    }
                    
                    //分配个序号用来出现  
                    spawnIndex = (2 == spawnIndex) ? 0 : ++spawnIndex;
                    
                    // enemyRemain counts enemies not yet spawned; clearing spawnActive sends later
                    // calls to the waiting branch above.
                    --enemyRemain;
                    spawnActive = false;
                    return;
                }
            }
        }
    }

    /** 记录击毁得分 */
    public final void addKillScore(int aKillID) {
    	// aKillID must be 1-5: id k adds 100*k points to slot k-1, so id 3 adds 300 to
    	// scoreByType[2].
    	--aKillID;
    	scoreByType[aKillID] += (100*(aKillID + 1));
    	totalScore += (100*(aKillID + 1));
        // Thresholds rise by 20000 each time, with the first life at 20000 total and the next at
        // 40000; one call grants at most one life.
        if(totalScore >= 20000*extraLifeStep) {
            gainLife();
            ++extraLifeStep;
        }
    }
    
    /** 生命耗尽 */
    public final boolean hasNoLives() {
        // A count of 0 is still playing; only losing a life at 0, which leaves -1, ends the game.
        if(heartNum < 0) {
            System.out.println("playerHeartNum: " + heartNum);
            return true;
        }
        return false;
    }
    
    /** 各类坦克击毁数量 */
    public final int[] getKillCounts() {
        // Kill counts are rebuilt from the points, since slot it gains 100*(it+1) per kill: 600 in
        // slot 1 gives 600/2/100 = 3. Only the first four types are reported, and slot 4 is left
        // out.
        int[] result = new int[4];
        for(int it = 0; it <= result.length - 1; ++it) {
        	result[it] = (scoreByType[it]/(it + 1))/100;    
        }
        return result;
    }
    public final long getTotalScore() {
        return totalScore;
    }
    
    public final int getStage() {
        return stage;
    }
    
    /** 是否结束 */
    public final boolean isStageClear() {
        // True once every enemy of the stage has been spawned, because enemyRemain falls at spawn
        // time; it does not check whether spawned enemies are still alive.
        if(enemyRemain <= 0) {
            return true;
        }
        return false;
    }
    
    /** 增加生命 */
    public final void gainLife() {
        game.host.playSound(38);
        ++heartNum;
    }
    
    /** 减少生命 */
    public final void loseLife() {
        --heartNum;
    }
    
    /** 询问生命 */
    public final int getLives() {
        return heartNum;
    }
}
