package topcalculators;

/**
 * One entry of MainActivity's top calculators list.
 */
public class TopCalculator {

    public final int image;
    public final int color;
    public final String title;

    public TopCalculator(int image, int color, String title) {
        this.image = image;
        this.color = color;
        this.title = title;
    }
}
