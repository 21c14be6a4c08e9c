/*
 * Unchecked exception of the net presenter, with or without a message.
 */
package netpresenter;

/**
 * 制作框架时异常
 */
public class NetPresenterException extends RuntimeException {

	public NetPresenterException() {
	}

	public NetPresenterException(String message) {
		super(message);
	}
}
