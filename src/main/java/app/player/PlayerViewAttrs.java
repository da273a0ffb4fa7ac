/*
 * Holds four static int arrays of attribute values and nothing else. The class is abstract and has
 * no instance members, so it is only read through these fields.
 */
package app.player;

public abstract class PlayerViewAttrs {

    public static final int[] attrsBasic = { 2130969556 };
    /**
     * Each array lists its values in ascending order. Several values appear in more than one array
     * at different positions, so an index into one array does not carry over to another.
     */
    public static final int[] attrsSmall = { 2130968615, 2130968616, 2130968666, 2130968667,
            2130968705, 2130969514, 2130969515, 2130969574,
            2130969575, 2130969576, 2130969577, 2130969578,
            2130969833, 2130969853 };
    public static final int[] attrsMedium = { 2130968615, 2130968616, 2130968628, 2130968666,
            2130968667, 2130968705, 2130968871, 2130969514,
            2130969515, 2130969555, 2130969574, 2130969575,
            2130969576, 2130969577, 2130969578, 2130969605,
            2130969606, 2130969607, 2130969608, 2130969609,
            2130969610, 2130969611, 2130969612, 2130969802,
            2130969833, 2130969853 };
    /**
     * final fixes only the array reference. Writing an element changes the array for every reader.
     */
    public static final int[] attrsFull = { 2130968615, 2130968616, 2130968628, 2130968634,
            2130968646, 2130968666, 2130968667, 2130968705, 
            2130968871, 2130968910, 2130969068, 2130969069,
            2130969249, 2130969514, 2130969515, 2130969516,
            2130969555, 2130969556, 2130969574, 2130969575,
            2130969576, 2130969577, 2130969578, 2130969604,
            2130969609, 2130969610, 2130969611, 2130969612,
            2130969615, 2130969669, 2130969802, 2130969833,
            2130969853, 2130969857, 2130969858 };
}
