/*
 * Holds two shared string constants of the net presenter package.
 */
package netpresenter;

public interface NetPresenterConfig {
	String EMPTY_VALUE = "";
	String defaultPresenter = "DEF_NET_PRESENTER";
}
