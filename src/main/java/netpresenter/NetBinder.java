/*
 * Holds the list of INetBinder instances given at construction; the getter and setter expose that
 * same list reference.
 */
package netpresenter;

import java.util.List;

import netpresenter.iface.INetBinder;

public class NetBinder {

	public List<INetBinder> iNetBinders;

	public NetBinder(List<INetBinder> iNetBinders) {
		this.iNetBinders = iNetBinders;
	}

	public List<INetBinder> getINetBinders() {
		return iNetBinders;
	}

	public void setINetBinders(List<INetBinder> iNetBinders) {
		this.iNetBinders = iNetBinders;
	}
}
