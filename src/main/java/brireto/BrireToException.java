package brireto;

/**
 * 制作框架时异常
 */
public class BrireToException extends RuntimeException {

	/**
	 * Unchecked, so throwing methods need not declare it.
	 */
	public BrireToException() {
	}

	public BrireToException(String message) {
		super(message);
	}
}
