/*
 * Unless LightweightException.CREATE_NEW_INSTANCES is set, both factories return one shared
 * instance whose stack trace is LightweightException's empty one. Otherwise each factory call
 * creates a new instance.
 */
package unnamed;

public final class PreallocatedException extends LightweightException {

	private static final PreallocatedException INSTANCE;


	static {
		INSTANCE = new PreallocatedException();
		INSTANCE.setStackTrace(LightweightException.EMPTY_STACK_TRACE);
	}


	private PreallocatedException() {
	}

	public static PreallocatedException ofCause(Throwable cause) {
		// When the shared instance is returned, the cause argument is discarded.
		return LightweightException.CREATE_NEW_INSTANCES ? new PreallocatedException(cause) : INSTANCE;
	}

	public static PreallocatedException getInstance() {
		return LightweightException.CREATE_NEW_INSTANCES ? new PreallocatedException() : INSTANCE;
	}

	private PreallocatedException(Throwable cause) {
		super(cause);
	}

}
