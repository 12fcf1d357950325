package procalculators;

import topcalculators.TopCalculator;

/**
 * One entry of MainActivity's professional calculators list; its title is the whole
 * "name - category" entry.
 */
public class ProCalculator extends TopCalculator {

    public ProCalculator(int image, int color, String title) {
        super(image, color, title);
    }
}
