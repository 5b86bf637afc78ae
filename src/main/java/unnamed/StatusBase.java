package unnamed;

/** Holds the status that CodedMessage is built with. */
abstract class StatusBase {
    final int status;

    StatusBase(int status) {
        this.status = status;
    }
}
