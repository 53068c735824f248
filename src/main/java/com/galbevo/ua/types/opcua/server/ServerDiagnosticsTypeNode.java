package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.DataChangeListener;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Implementation of the ServerDiagnosticsType ObjectType.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2020")
public class ServerDiagnosticsTypeNode extends ServerDiagnosticsTypeNodeBase {
	/**
	 * Creates a new ServerDiagnosticsType Object.
	 *
	 * @param nodeManager
	 * @param nodeId
	 * @param browseName
	 * @param displayName
	 */
	public ServerDiagnosticsTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Adds (using {@link com.galbevo.ua.nodes.UaVariable#addDataChangeListener(DataChangeListener)}
	 * a listener to the EnabledFlag variable. This is equivalent to using
	 * {@code getEnabledFlagNode().addDataChangeListener(listener)} but more
	 * convenient.
	 *
	 * @param listener
	 */
	public void addEnabledChangeListener(DataChangeListener listener) {
		// This throws NullPointerException if the EnabledFlag child is absent, because the node
		// returned by getEnabledFlagNode is not checked.
		getEnabledFlagNode().addDataChangeListener(listener);
	}

	@Override
	public void afterCreate() {
		// The base afterCreate runs first, so the child nodes and any registered initializer are
		// set up before the flag is written. Any value the initializer gave EnabledFlag is then
		// overwritten with false.
		super.afterCreate();
		// Set the EnabledFlag to false on create.
		setEnabled(false);
	}

	/**
	 * See if the diagnostics are enabled, that is, whether the EnabledFlag is
	 * true.
	 *
	 * @return true if diagnostics are enabled
	 */
	public boolean isEnabled() {
		// Delegates to the generated accessor, so it fails the same way that accessor does when
		// the flag node or its value is missing.
		return isEnabledFlag();
	}

	/**
	 * Removes a listener from the EnabledFlag variable. This is equivalent to
	 * using {@code getEnabledFlagNode().removeDataChangeListener(listener)} but
	 * more convenient.
	 *
	 * @param listener
	 */
	public void removeEnabledChangeListener(DataChangeListener listener) {
		getEnabledFlagNode().removeDataChangeListener(listener);
	}

	/**
	 * Sets the Enabled flag. This is equivalent to using
	 * {@code setEnabledFlag(boolean)}.
	 *
	 * @param enabled
	 */
	public void setEnabled(boolean enabled) {
		setEnabledFlag(enabled);
	}
}
