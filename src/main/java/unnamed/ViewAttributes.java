package unnamed;

/** View attributes that DefaultAttributes gives defaults for. */
public class ViewAttributes {
}
