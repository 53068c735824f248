/*
 * Exposes the server's redundancy mode as a read-only RedundancySupport property of the redundancy
 * object. Both constructors run init, which replaces any node already registered under the
 * property's id with a fresh property and seeds it with None. The getter and setter then convert
 * between the enum and the integer the property holds.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainProperty;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.AccessLevel;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.RedundancySupport;

/**
 * Provides access to information about Server redundancy.
 */
public class ServerRedundancyType extends UaObjectNode {

	/**
	 * Holds the enum's integer value, not the enum itself.
	 */
	private PlainProperty<Integer> redundancySupport;

	public ServerRedundancyType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public ServerRedundancyType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	public RedundancySupport getRedundancySupport() {
		// Maps the stored integer back to the enum; for example, after the setter stores None's
		// value, this returns None.
		return RedundancySupport.valueOf(redundancySupport.getCurrentValue());
	}

	public void setRedundancySupport(RedundancySupport redundancySupport) {
		this.redundancySupport.setCurrentValue(redundancySupport.getValue());
	}

	private void init() {
		// Deleting first means the property added below replaces, rather than sits beside, any
		// node already registered under this id.
		deleteIfNodeExists(Identifiers.Server_ServerRedundancy_RedundancySupport);
		redundancySupport = this.addPlainProperty(
				Identifiers.Server_ServerRedundancy_RedundancySupport,
				"RedundancySupport");
		redundancySupport.setDataTypeId(Identifiers.RedundancySupport);
		redundancySupport
				.setDescription(new LocalizedText(
						"Indicates what style of redundancy is supported by the server.",
						LocalizedText.NO_LOCALE));
		// Clients get read access only; the server changes the value through setRedundancySupport.
		redundancySupport.setAccessLevel(AccessLevel.READONLY);
		this.setRedundancySupport(RedundancySupport.None);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ServerRedundancyType;
	}
}
