package unnamed;

/** A point an animation moves through. */
public class PointValue {
}
