package tank;

/**
 * The maps of stages 21 to 35: fifteen 26x26 grids, read as maps[stage - 21][row][column], each
 * holding only the brick ring round the base.
 */
public final class ThirdMaps {

    public static final int[][][] maps = FirstMaps.withBaseRing(15);
}
