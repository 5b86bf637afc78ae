package unnamed;

/** One keyframe of an animated value of type T. */
public class Keyframe<T> {
}
