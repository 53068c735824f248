/*
 * Gives an audio variable node typed access to three optional string properties, AgencyId, ListId
 * and VersionId, on top of the base data variable node it extends. Each getter looks its property
 * up by qualified name and returns null when the node was built without it, otherwise the
 * unwrapped string. Each setter writes through the property node and fails with an unchecked
 * exception when the property is absent or the write reports a StatusException. A static
 * initializer shared by the whole class runs at the end of afterCreate for every node created
 * while it is set.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.AudioVariableType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17986")
public abstract class AudioVariableTypeNodeBase extends BaseDataVariableTypeNode implements AudioVariableType {

	/**
	 * Class-wide hook; null leaves newly created nodes without the extra initialization step.
	 */
	private static GeneratedNodeInitializer<AudioVariableTypeNode> audioVariableTypeNodeInitializer;

	protected AudioVariableTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The hook runs only after super.afterCreate completes, and the cast assumes the instance
		// is an AudioVariableTypeNode.
		GeneratedNodeInitializer<AudioVariableTypeNode> init = getAudioVariableTypeNodeInitializer();
		if (init != null) {
			init.init((AudioVariableTypeNode)this);
		}
	}

	public static GeneratedNodeInitializer<AudioVariableTypeNode> getAudioVariableTypeNodeInitializer() {
		return audioVariableTypeNodeInitializer;
	}

	public static void setAudioVariableTypeNodeInitializer(
			GeneratedNodeInitializer<AudioVariableTypeNode> audioVariableTypeNodeInitializer) {
		AudioVariableTypeNodeBase.audioVariableTypeNodeInitializer = audioVariableTypeNodeInitializer;
	}

	@Override
	@Optional
	public UaProperty getAgencyIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "AgencyId"));
	}
	
	@Override
	@Optional
	public String getAgencyId() {
		UaVariable n = getAgencyIdNode();
		if (n == null) {
			return null;
		}	else {
			// A stored value that is not a String raises ClassCastException; a stored null comes
			// back as null, which callers cannot tell apart from a missing property.
			String ret = (String)(String)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Optional
	public void setAgencyId(String value) {
		UaVariable n = getAgencyIdNode();
		// Absent optional properties are not created on demand, so setting one the node lacks
		// throws instead of being ignored.
		if (n == null) {
			throw new RuntimeException("Setting AgencyId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting AgencyId failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Optional
	public UaProperty getListIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ListId"));
	}
	
	@Override
	@Optional
	public String getListId() {
		UaVariable n = getListIdNode();
		if (n == null) {
			return null;
		}	else {
			String ret = (String)(String)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Optional
	public void setListId(String value) {
		UaVariable n = getListIdNode();
		if (n == null) {
			throw new RuntimeException("Setting ListId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting ListId failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Optional
	public UaProperty getVersionIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "VersionId"));
	}
	
	@Override
	@Optional
	public String getVersionId() {
		UaVariable n = getVersionIdNode();
		if (n == null) {
			return null;
		}	else {
			String ret = (String)(String)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Optional
	public void setVersionId(String value) {
		UaVariable n = getVersionIdNode();
		if (n == null) {
			throw new RuntimeException("Setting VersionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting VersionId failed unexpectedly", e);
			}
		}
	}
	

}
