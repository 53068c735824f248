package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.BuildInfoType;

/**
* Base implementation of the BuildInfoType variable type.
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3051")
public abstract class BuildInfoTypeNodeBase extends BaseDataVariableTypeNode implements BuildInfoType {

	/**
	 * One initializer is shared by every BuildInfoTypeNode in the process; it is read on each
	 * afterCreate, so setting it only affects nodes created afterwards, and null means no extra
	 * initialization.
	 */
	private static GeneratedNodeInitializer<BuildInfoTypeNode> buildInfoTypeNodeInitializer;

	protected BuildInfoTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass runs first so inherited children are set up before the six mandatory
		// components and the custom initializer see the node.
		super.afterCreate();
		// Each child's afterCreate runs only if the component exists, so a node built without one
		// of these components still completes creation here; the typed getters below then throw
		// for it.
		callAfterCreateIfExists(getProductNameNode());
		callAfterCreateIfExists(getManufacturerNameNode());
		callAfterCreateIfExists(getBuildNumberNode());
		callAfterCreateIfExists(getSoftwareVersionNode());
		callAfterCreateIfExists(getBuildDateNode());
		callAfterCreateIfExists(getProductUriNode());
		// The custom initializer runs last, after every child has had its own afterCreate, so it
		// can rely on their initial state.
		GeneratedNodeInitializer<BuildInfoTypeNode> nodeInitializer = getBuildInfoTypeNodeInitializer();
		if (nodeInitializer != null) {
			// The cast assumes every instance is a BuildInfoTypeNode, the only concrete subclass
			// shown; any other subclass would throw ClassCastException here.
			nodeInitializer.init((BuildInfoTypeNode) this);
		}

	}

	public static GeneratedNodeInitializer<BuildInfoTypeNode> getBuildInfoTypeNodeInitializer(
			) {
		return buildInfoTypeNodeInitializer;
	}

	/**
	 * Passing null clears the hook; the field is a plain static with no synchronization, so set it
	 * before nodes are created.
	 */
	public static void setBuildInfoTypeNodeInitializer(
			GeneratedNodeInitializer<BuildInfoTypeNode> nodeInitializer) {
		buildInfoTypeNodeInitializer = nodeInitializer;
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getProductNameNode() {
		// Children are looked up by browse name in the OPC UA namespace on every call, not cached,
		// so replacing a component is seen at once; the cast fails if the component is some other
		// node class.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ProductName"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public String getProductName() {
		UaVariable productNameNode = getProductNameNode();
		if (productNameNode == null) {
			throw new RuntimeException("Mandatory node ProductName does not exist");
		}
		// The value is unwrapped through DataValue and Variant; an unset value yields null, and a
		// value of another type throws ClassCastException.
		return (String) productNameNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setProductName(String productName) {
		UaVariable productNameNode = getProductNameNode();
		if (productNameNode == null) {
			throw new RuntimeException("Setting ProductName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Setting writes straight to the child node; the StatusException is wrapped so callers
			// of this interface method need not declare it.
			productNameNode.setValue(productName);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting ProductName failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getManufacturerNameNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ManufacturerName"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public String getManufacturerName() {
		UaVariable manufacturerNameNode = getManufacturerNameNode();
		if (manufacturerNameNode == null) {
			throw new RuntimeException("Mandatory node ManufacturerName does not exist");
		}
		return (String) manufacturerNameNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setManufacturerName(String manufacturerName) {
		UaVariable manufacturerNameNode = getManufacturerNameNode();
		if (manufacturerNameNode == null) {
			throw new RuntimeException("Setting ManufacturerName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			manufacturerNameNode.setValue(manufacturerName);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting ManufacturerName failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getBuildNumberNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "BuildNumber"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public String getBuildNumber() {
		UaVariable buildNumberNode = getBuildNumberNode();
		if (buildNumberNode == null) {
			throw new RuntimeException("Mandatory node BuildNumber does not exist");
		}
		return (String) buildNumberNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setBuildNumber(String buildNumber) {
		UaVariable buildNumberNode = getBuildNumberNode();
		if (buildNumberNode == null) {
			throw new RuntimeException("Setting BuildNumber failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			buildNumberNode.setValue(buildNumber);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting BuildNumber failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSoftwareVersionNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SoftwareVersion"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public String getSoftwareVersion() {
		UaVariable softwareVersionNode = getSoftwareVersionNode();
		if (softwareVersionNode == null) {
			throw new RuntimeException("Mandatory node SoftwareVersion does not exist");
		}
		return (String) softwareVersionNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setSoftwareVersion(String softwareVersion) {
		UaVariable softwareVersionNode = getSoftwareVersionNode();
		if (softwareVersionNode == null) {
			throw new RuntimeException("Setting SoftwareVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			softwareVersionNode.setValue(softwareVersion);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting SoftwareVersion failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getBuildDateNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "BuildDate"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public DateTime getBuildDate() {
		UaVariable buildDateNode = getBuildDateNode();
		if (buildDateNode == null) {
			throw new RuntimeException("Mandatory node BuildDate does not exist");
		}
		// Unlike the other getters, this cast expects a DateTime, matching the BuildDate
		// component.
		return (DateTime) buildDateNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setBuildDate(DateTime buildDate) {
		UaVariable buildDateNode = getBuildDateNode();
		if (buildDateNode == null) {
			throw new RuntimeException("Setting BuildDate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			buildDateNode.setValue(buildDate);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting BuildDate failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getProductUriNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ProductUri"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public String getProductUri() {
		UaVariable productUriNode = getProductUriNode();
		if (productUriNode == null) {
			throw new RuntimeException("Mandatory node ProductUri does not exist");
		}
		return (String) productUriNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setProductUri(String productUri) {
		UaVariable productUriNode = getProductUriNode();
		if (productUriNode == null) {
			throw new RuntimeException("Setting ProductUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			productUriNode.setValue(productUri);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting ProductUri failed unexpectedly", e);
		}
	}
}
