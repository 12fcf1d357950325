package procalculators;

/**
 * One entry of MainActivity's professional calculators list.
 */
public class ProCalculator {

    public final int image;
    public final int color;
    public final String title;

    public ProCalculator(int image, int color, String title) {
        this.image = image;
        this.color = color;
        this.title = title;
    }
}
