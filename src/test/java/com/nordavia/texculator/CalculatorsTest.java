/*
 * Robolectric tests that drive every calculator screen listed in EXAMPLES. Each screen is started
 * by class name, its input fields are found by resource id name and filled, buttonCalculate is
 * clicked, and the toast, the resultHolder visibility and the numbered result rows are checked;
 * clearButton must then empty inputs and rows and hide the holder. Two more tests check that a
 * blank field, or a lone ".", gives the fill-up warning with no results shown. Screens and views
 * are looked up by string names, so renaming a class or view id breaks the matching entry.
 */
package com.nordavia.texculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * RobolectricTestRunner runs the activities on the JVM with a simulated Android framework, so
 * screens, clicks and toasts work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** Class, inputs as id=value, then each result row as label|value: the worked examples. */
    private static final String[][] EXAMPLES = {
            {"cat1_denierOthers", "denierValue=150", "Ne Value:|35.43", "Nm Value:|60.00", "Tex Value:|16.65", "Grex Value:|166.65"},
            {"cat1_neOthers", "neValue=30", "Nm Value:|50.79", "Tex Value:|19.68", "Grex Value:|196.83", "Denier Value:|177.17"},
            {"cat1_nmOthers", "nmValue=40", "Ne Value:|23.62", "Tex Value:|25.00", "Grex Value:|250.00", "Denier Value:|225.00"},
            {"cat1_texOthers", "texValue=10", "Ne Value:|59.05", "Nm Value:|100.00", "Grex Value:|100.00", "Denier Value:|90.00"},
            {"cat2_genElasticity", "elasticEx=3 plasticEx=1", "Total Extension:|4.00", "Elastic Extension:|75.00  %", "Plastic Extension:|25.00  %"},
            {"cat2_genSurfaceSpeed", "diameter=10 revolution=100", "Surface Speed:|3141.59  units/min", "Surface Speed:|52.36  units/sec", "Surface Speed:|188495.40  units/hr"},
            {"cat2_genTwistInch", "twistMultiplier=4 count=16", "Twist per inch (TPI):|16.00 "},
            {"cat3_sec1_YarnCount", "lengthYarn=1000 weightYarn=1", "English System (Ne):|0.5905 ", "Metric System (Nm):|1.0000 ", "Worsted System:|0.8858 ", "Tex System (Lea count):|1000.0000 ", "Denier System:|9000.0000 ", "Jute System (lb/Spindle):|29.0291 "},
            {"cat3_sec1_YarnPkgD", "fullPkgWt=500 emptyPkgWt=100 fullPkgDia=10 emptyPkgDia=4 pkgLength=20", "Package Density:|0.3032  gm/cm³"},
            {"cat3_sec2_blowCleaning", "trashCotton=5 trashLap=1", "Cleaning efficiency of Blowroom:|80.00  %"},
            {"cat3_sec2_blowProduction", "speedCalender=504 lapCount=1 scatcherNo=1 wastePercent=2 efficiency=90", "Production of Blowroom:|0.8820  lbs/hr"},
            {"cat3_sec3_cardActualDraft", "sliverHank=0.12 lapHank=0.0014", "Actual Draft:|85.71"},
            {"cat3_sec3_cardHank", "sliverLength=840 sliverWeight=2", "Hank(Count) of Carded Sliver:|0.5000"},
            {"cat3_sec3_cardMechanicalDraft", "actualDraft=100 wastePercent=5", "Mechanical Draft:|95.00"},
            {"cat3_sec3_cardProduction", "dofferRPM=20 dofferDia=27 sliverHank=0.12 tensionDraft=1.2 wastePercent=5 efficiency=90", "Production of Carding m/c:|28.7793 lb/hr"},
            {"cat3_sec4_drawActualDraft", "delSliverHank=0.12 feedSliverHank=0.12 doubling=6", "Actual Draft:|6.00"},
            {"cat3_sec4_drawMechanicalDraft", "actualDraft=6 wastePercent=2", "Mechanical Draft:|5.88"},
            {"cat3_sec4_drawProduction", "dofferRPM=100 dofferDia=1 sliverHank=0.1 wastePercent=2 efficiency=90", "Production of Draw Frame:|5.4978 lb/hr"},
            {"cat3_sec4_drawRequiredDCP", "presentDCP=40 presentHank=0.12 requiredHank=0.15", "Required DCP:|32.00"},
            {"cat3_sec4_drawnSliverH", "sliverLength=840 sliverWeight=2", "Hank(Count) of Drawn Sliver:|0.5000"},
            {"cat3_sec5_combActualDraft", "delSliverHank=0.2 feedSliverHank=0.15 doubling=6", "Actual Draft:|8.00"},
            {"cat3_sec5_combHank", "sliverLength=840 sliverWeight=2", "Hank(Count) of Ribbon Lap:|0.5000"},
            {"cat3_sec5_combMechanicalDraft", "actualDraft=8 wastePercent=15", "Mechanical Draft:|6.80"},
            {"cat3_sec5_combProduction", "nipsMin=300 feedNip=5 lapHank=60 noMachine=1 noHead=8 noilPercent=15 efficiency=90", "Per Hour Production:|33.0480 kg", "Per Shift Production:|264.3840 kg", "Per Day Production:|793.1520 kg"},
            {"cat3_sec5_combRequiredDCP", "presentDCP=40 presentHank=0.12 requiredHank=0.15", "Required DCP:|32.00"},
            {"cat3_sec5_lapProduction", "shellRPM=10 shellDia=20 lapCount=1 noMachine=1 noHead=1 efficiency=100", "Production:|0.1496 lb/hr"},
            {"cat3_sec6_speedDraft", "feedHank=0.12 deliveryHank=0.96", "Draft:|8.00"},
            {"cat3_sec6_speedProduction", "flyerRPM=1000 noFlyer=120 efficiency=80 twistInch=1.2 rovingHank=1.0", "Production of Speed Frame:|575.9962 kgs/shift"},
            {"cat3_sec6_speedTCP", "twistConstant=30 requiredTPI=12", "Required TCP:|2.50"},
            {"cat3_sec6_speedTPI", "rovingHank=0.81 twistMultiplier=1.2", "TPI of Roving:|1.08"},
            {"cat3_sec7_ringDraft", "rovingHank=1.25 yarnCount=30", "Draft:|24.00"},
            {"cat3_sec7_ringProduction", "flyerRPM=10000 noFlyer=400 efficiency=90 twistInch=20 rovingHank=30", "Production of Ring Frame:|43.1997 kgs/shift"},
            {"cat3_sec7_ringTCP", "twistConstant=30 requiredTPI=12", "Required TCP:|2.50"},
            {"cat3_sec7_ringTPI", "rovingHank=25 twistMultiplier=4.0", "TPI of Yarn:|20.00"},
            {"cat3_sec7_ringTravelerSpeed", "spindleSpeed=15000 ringDia=40", "Traveller Speed:|31.4160 m/sec"},
            {"cat3_sec7_ringWindingSpeed", "rollerSpeed=200 rollerDia=3 emptyBobbin=1 fullBobbin=2", "Winding speed:|400.00 inch/min"},
            {"cat3_sec8_rotorDelivery", "rotorSpeed=90000 twistMeter=900", "Delivery:|100.0000 m/min"},
            {"cat3_sec8_rotorDraft", "yarnCount=20 sliverHank=0.1", "Draft:|200.00"},
            {"cat3_sec8_rotorProduction", "deliverySpeed=100 noRotor=200 yarnCount=20 efficiency=90", "Production:|31.9140 kg/hr"},
            {"cat4_sec1_countGSM", "countValue=30", "For S/J fabric:|45.99/S", "For Interlock fabric:|74.38/S", "For Pique fabric:|52.78/S", "For 1x1 Rib fabric:|50.88/S", "For Double Lacoste fabric:|59.35/S", "For Lycra 1x1 Rib fabric:|55.55/S", "For Lycra 2x2 Rib fabric:|53.38/S"},
            {"cat4_sec2_windingClearer", "faultsPresent=50 faultsRemoved=40", "Efficiency of Yarn Clearer:|80.00 %"},
            {"cat4_sec2_windingEfficiency", "yarnLength=1000 windingSpeed=500 noSpindle=60", "Expected Efficiency:|1.3636 %"},
            {"cat4_sec2_windingKnot", "breaksFaults=8 breaksWinding=12", "Knot Factor:|1.50"},
            {"cat4_sec2_windingProduction", "deliverySpeed=800 yarnCount=30 efficiency=80", "Production of Winding M/C:|0.7559 kgs/hr"},
            {"cat4_sec2_windingSplice", "strengthJoint=80 strengthParent=100", "Retained Splice Strength:|80.00 %"},
            {"cat4_sec3_warpingEfficiency", "runningTime=420 stoppageTime=60", "Efficiency of Warping:|87.50 %"},
            {"cat4_sec3_warpingProduction", "machineSpeed=600 noEnds=500 yarnCount=20 efficiency=80", "Production:|3402.2445 kg/shift"},
            {"cat4_sec4_sizeDroppings", "dropping=10 yarnCount=20 lengthWarp=1000 noEnds=4000 sizePercent=10", "Droppings on Loom:|0.9251 %"},
            {"cat4_sec4_sizeLoss", "sizeIssued=50 sizeAdded=45", "Size Loss:|10.00 %"},
            {"cat4_sec4_sizeMoisture", "weightSized=120 weightDried=100", "Moisture Content:|16.67 %"},
            {"cat4_sec4_sizePickUp", "sizeWeight=110 unsizeWeight=100", "Size Pick-Up:|10.00 %"},
            {"cat4_sec4_sizeStretch", "sizeWeight=102 unsizeWeight=100", "Size Stretch:|2.00 %"},
            {"cat4_sec4_sizeWarpWt", "lengthMeter=100 noEnds=1000 warpCount=20", "Warp Weight:|2.9538 kg"},
            {"cat4_sec4_sizeYarnCount", "warpLength=1000 noEnds=4000 warpWeight=5", "Count of Sized Yarn:|952.3810"},
            {"cat4_sec5_weaveCount", "endsInch=60 weftCrimp=0.2", "Reed Count:|50.00"},
            {"cat4_sec5_weaveCover", "endsInch=60 picksInch=50 warpCount=16 weftCount=25", "Warp Cover Factor:|15.00", "Weft Cover Factor:|10.00", "Cloth Cover Factor:|19.64"},
            {"cat4_sec5_weaveCrimp", "warpLength=110 weftLength=105 clothLength=100", "Warp Crimp:|10.00 %", "Weft Crimp:|5.00 %"},
            {"cat4_sec5_weaveEPI", "yarnCount=16", "EPI for Plain fabric:|56.00", "EPI for Drill fabric:|0.00", "EPI for Satin fabric:|0.00"},
            {"cat4_sec5_weaveLoomSpeed", "motorRPM=1440 motorDia=4 loomDia=12", "Loom Speed:|480.00 rpm"},
            {"cat4_sec5_weaveWidth", "clothWidth=60 weftCrimp=5", "Reed Width:|63.00 inch"},
            {"cat4_sec6_knitCourse", "noFeeder=24 cylinderSpeed=30", "Course Per Minute:|720.0000"},
            {"cat4_sec6_knitDensity", "courseCm=15 walesCm=12", "Stitch Density:|180.0000"},
            {"cat4_sec6_knitLength", "courseMin=720 courseCm=15", "Fabric Length:|48.0000 cm"},
            {"cat4_sec6_knitProduction", "stitchLength=0.3 machineDia=30 machineRPM=25 machineGauge=24 noFeeder=90 yarnCount=30 efficiency=80", "Production of Knitting M/C:|115.4122 kg/shift"},
            {"cat4_sec6_knitWidth", "noWales=300 walesCm=12", "Fabric Width:|25.0000 cm"},
            {"cat5_1_dyeCalculation", "shade_percentage=2 stock_percentage=1 fabric_weight=500", "Amount of Dye Solution:|1000.0000  ml"},
            {"cat5_2_auxCalculation", "req_auxiliary=2 total_liquor=1000 stock_percentage=20", "Required Amount of Auxiliary:|10.0000  ml"},
            {"cat5_3_cottonDirect", "fabric_wt=10 stock_percentage=1 shade_percentage=2 liquor_value=20 electrolyte=40 alkali=10 wa_agent=1 s_agent=1 l_agent=1", "Total Liquor:|200.0000  ml", "Dye:|20.0000  ml", "Electrolyte:|8.0000  gm", "Soda Ash:|2.0000  gm", "Wetting Agent:|0.2000  ml", "Sequestering Agent:|0.2000  ml", "Levelling Agent:|0.2000  ml", "Distill Water:|179.4000  ml"},
            {"cat5_4_dyeingReactive", "fabric_wt=10 stock_percentage=1 shade_percentage=2 liquor_value=20 electrolyte=50 alkali=20 wa_agent=1 s_agent=1 l_agent=1", "Total Liquor:|200.0000  ml", "Dye:|20.0000  ml", "Electrolyte:|10.0000  gm", "Soda Ash:|4.0000  gm", "Wetting Agent:|0.2000  ml", "Sequestering Agent:|0.2000  ml", "Levelling Agent:|0.2000  ml", "Distill Water:|179.4000  ml"},
            {"cat5_5_polyesterDisperse", "fabric_wt=10 stock_percentage=1 shade_percentage=2 liquor_value=20 carrier=2 acid=1 dis_agent=1 s_agent=1 l_agent=1", "Total Liquor:|200.0000  ml", "Dye:|20.0000  ml", "Carrier:|0.4000  ml", "Acetic acid (50%):|0.2000  ml", "Dispersing Agent:|0.2000  ml", "Sequestering Agent:|0.2000  ml", "Levelling Agent:|0.2000  ml", "Distill Water:|178.8000  ml"},
            {"cat5_6_cottonVat", "fabric_wt=10 stock_percentage=1 shade_percentage=2 liquor_value=10 caustic_soda=5 hydroze=3 wa_agent=1 s_agent=1 d_agent=1", "Total Liquor:|100.0000  ml", "Dye:|20.0000  ml", "Caustic Soda:|0.5000  gm", "Hydroze:|0.3000  gm", "Wetting Agent:|0.1000  ml", "Sequestering Agent:|0.1000  ml", "Dispersing Agent:|0.1000  ml", "Distill Water:|79.7000  ml"},
            {"cat5_7_woolAcid", "fabric_wt=10 stock_percentage=1 shade_percentage=2 liquor_value=10 electrolyte=10 acid=2 wa_agent=1 l_agent=1", "Total Liquor:|100.0000  ml", "Dye:|20.0000  ml", "Electrolyte:|1.0000  gm", "Acetic/Sulphuric Acid:|0.2000  gm", "Wetting Agent:|0.1000  ml", "Levelling Agent:|0.1000  ml", "Distill Water:|79.6000  ml"},
            {"cat5_8_juteBasic", "fabric_wt=100 stock_percentage=1 shade_percentage=2 liquor_value=10 electrolyte=20 acid=1 w_agent=1 s_agent=1", "Total Liquor:|1000.0000  ml", "Dye:|200.0000  ml", "Glauber salt:|20.0000  gm", "Glacial Acetic acid:|1.0000  ml", "Wetting Agent:|1.0000  ml", "Sequestering Agent:|1.0000  ml", "Distill Water:|797.0000  ml"},
            {"cat6_1_knitTee", "body_length=70 sleeve_length=20 half_chest_width=50 fabric_GSM=180 allowance=4", "Fabric Consumption/pc:|0.1827  kg", "Fabric Consumption/doz:|2.1928  kg"},
            {"cat6_2_knitPolo", "body_length=70 sleeve_length=20 half_chest_width=50 collar_length=40 collar_width=8 cuff_length=20 cuff_width=4 pocket_length=15 pocket_width=15 half_moon_length=10 half_moon_width=5 body_fabric_gsm=180 other_fabric_gsm=200", "Body & Sleeve:|1.9440  kg/doz", "Collar:|0.0768  kg/doz", "Cuff:|0.0384  kg/doz", "Pocket:|0.0486  kg/doz", "Half-moon:|0.0108  kg/doz", "Total Body:|2.0034  kg/doz", "Total Collar & Cuff:|0.1152  kg/doz"},
            {"cat6_3_wovenShirt", "body_length=75 sleeve_length=60 half_chest_width=55 arm_hole=25 collar_length=40 collar_width=8 cuff_length=25 cuff_width=6 collar_band_length=40 collar_band_width=4 pocket_length=15 pocket_width=14 yoke_length=50 yoke_width=12 fabric_width=150", "Body & Chest/doz:|7.2178  yd/doz", "Sleeve/doz:|5.2493  yd/doz", "Collar/doz:|0.5599  yd/doz", "Cuff/doz:|0.5249  yd/doz", "Collar Band/doz:|0.2800  yd/doz", "Pocket/doz:|0.3675  yd/doz", "Yoke/doz:|1.0499  yd/doz", "Total Fabric Consumption:|15.2493  yd/doz"},
            {"cat6_4_apaThreadCons", "seamThickness=0.1 stitchDensity=10 seamWidth=0.25 seamLength=10", "Consumption for Type-101:|50.0000 inch", "Consumption for Type-301:|40.0000 inch", "Consumption for Type-401:|60.0000 inch", "Consumption for Type-504:|170.0000 inch"},
            {"cat6_5_StitchLength", "lenWales=250", "Stitch Length:|2.50 mm"},
    };

    /**
     * Finds a view by its resource id name, so EXAMPLES can name fields as plain strings such as
     * "denierValue" or "result_2". getIdentifier returns 0 when no id has that name. The result is
     * typed as TextView, which also fits EditText input fields, since EditText extends TextView.
     */
    private static TextView view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /**
     * Starts the named calculator screen through its lifecycle to the resumed state with setup(),
     * so onCreate has run and its views exist before the test touches them. A misspelt name throws
     * ClassNotFoundException, and a class that is not an Activity fails in asSubclass with
     * ClassCastException.
     */
    private static Activity open(String name) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName("com.nordavia.texculator." + name).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Each EXAMPLES entry is checked in one pass: fill the inputs, calculate, compare every result
     * row, then clear and check that everything is empty. The first failing entry stops the test,
     * and the class name passed as the assertion message tells which entry it was.
     */
    @Test
    public void everyCalculatorComputesItsWorkedExampleAndClears() throws Exception {
        for (String[] example : EXAMPLES) {
            // A new activity per entry keeps one calculator's state from carrying into the next.
            Activity screen = open(example[0]);
            // Inputs are split on single spaces, so no input value may contain a space;
            // "elasticEx=3 plasticEx=1" gives the two tokens "elasticEx=3" and "plasticEx=1".
            String[] inputs = example[1].split(" ");
            for (String input : inputs) {
                // Each token splits at "=" into id name and text, so "plasticEx=1" becomes
                // "plasticEx" and "1"; the value is set as text, just as a user would type it.
                String[] idValue = input.split("=");
                view(screen, idValue[0]).setText(idValue[1]);
            }
            // buttonCalculate, resultHolder and clearButton are shared id names that every listed
            // calculator layout must use, since they are looked up through R directly.
            screen.findViewById(R.id.buttonCalculate).performClick();
            // The latest toast must be the success message; an input warning would show "Please
            // fill up all the fields!" instead.
            assertEquals(example[0], "Results are generated below!", ShadowToast.getTextOfLatestToast());
            assertEquals(example[0], View.VISIBLE, screen.findViewById(R.id.resultHolder).getVisibility());
            // Result rows are numbered from 1, while their expectations start at index 2, hence
            // example[row + 1] and the bound length - 1. For cat1_denierOthers, length 6 gives
            // rows 1 to 4, matching result_text_1 and result_1 "Ne Value:" and "35.43" through
            // result_text_4 and result_4 "Grex Value:" and "166.65".
            for (int row = 1; row < example.length - 1; row++) {
                // split takes a regular expression, so the pipe is escaped; a bare "|" would split
                // between every character. Trailing spaces after the value, as in "16.00 ", stay
                // part of the expected text, so units and spacing are compared exactly.
                String[] labelValue = example[row + 1].split("\\|");
                // Both the label and the value of each row are compared, so a row written to the
                // wrong index fails even when the number is right.
                assertEquals(example[0], labelValue[0], view(screen, "result_text_" + row).getText().toString());
                assertEquals(example[0], labelValue[1], view(screen, "result_" + row).getText().toString());
            }

            // Clearing must reset every input and every checked result label and value, and hide
            // resultHolder; only the rows the example lists are checked, and rows past them are
            // not looked at.
            screen.findViewById(R.id.clearButton).performClick();
            assertEquals(example[0], View.GONE, screen.findViewById(R.id.resultHolder).getVisibility());
            for (String input : inputs) {
                // input.split("=")[0] takes the field's id name again, for example "diameter" from
                // "diameter=10".
                assertEquals(example[0], "", view(screen, input.split("=")[0]).getText().toString());
            }
            for (int row = 1; row < example.length - 1; row++) {
                assertEquals(example[0], "", view(screen, "result_text_" + row).getText().toString());
                assertEquals(example[0], "", view(screen, "result_" + row).getText().toString());
            }
        }
    }

    /**
     * Checks that a field left blank after a successful calculation both warns and takes away the
     * earlier results, rather than leaving them on screen.
     */
    @Test
    public void aBlankFieldWarnsAndHidesTheResults() throws Exception {
        // These inputs are those of ringWindingSpeed's entry in EXAMPLES, which yields "Winding
        // speed:" 400.00 inch/min, so the first click is known to produce results.
        Activity screen = open("cat3_sec7_ringWindingSpeed");
        view(screen, "rollerSpeed").setText("200");
        view(screen, "rollerDia").setText("3");
        view(screen, "emptyBobbin").setText("1");
        view(screen, "fullBobbin").setText("2");
        // This first click, with all four fields filled, shows results, so the assertions below
        // test that they are hidden again, not that they never appeared.
        screen.findViewById(R.id.buttonCalculate).performClick();
        // Text of only spaces must count as a blank field, so only spaces are set here.
        view(screen, "fullBobbin").setText("  ");
        screen.findViewById(R.id.buttonCalculate).performClick();
        assertEquals("Please fill up all the fields!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.resultHolder).getVisibility());
        // Only result_1 is checked, because this calculator's entry has a single result row,
        // "Winding speed:".
        assertEquals("", view(screen, "result_1").getText().toString());
    }

    /**
     * Runs every EXAMPLES entry with valid inputs except the last field, which is set to ".", text
     * that Double.valueOf cannot read. No calculation runs before the bad click, so the holder
     * check confirms that results are not shown, rather than that they were hidden again.
     */
    @Test
    public void aFieldThatIsNoNumberWarnsLikeABlankOne() throws Exception {
        for (String[] example : EXAMPLES) {
            Activity screen = open(example[0]);
            for (String input : example[1].split(" ")) {
                String[] idValue = input.split("=");
                view(screen, idValue[0]).setText(idValue[1]);
            }
            // The last input's id name comes from the text after the final space. For a one-input
            // entry such as "neValue=30", lastIndexOf returns -1, so the substring starts at 0 and
            // takes the whole string, and "neValue" is set to ".".
            view(screen, example[1].substring(example[1].lastIndexOf(' ') + 1).split("=")[0]).setText(".");
            screen.findViewById(R.id.buttonCalculate).performClick();
            assertEquals(example[0], "Please fill up all the fields!", ShadowToast.getTextOfLatestToast());
            assertEquals(example[0], View.GONE, screen.findViewById(R.id.resultHolder).getVisibility());
        }
    }
}
