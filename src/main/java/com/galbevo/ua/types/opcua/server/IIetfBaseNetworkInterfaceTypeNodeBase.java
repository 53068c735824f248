/*
 * Server node that maps four child variables to typed Java accessors: PhysAddress (optional
 * String), Speed (mandatory UnsignedLong on an AnalogUnitTypeNode), and AdminStatus and OperStatus
 * (mandatory enums). Every accessor resolves its child by qualified name when it is called, so
 * values live only in the child nodes. The two enum getters convert the stored variant with
 * asEnum, while the others cast the raw value. afterCreate handles the superclass, then the four
 * children in declaration order, then the class-wide initializer from the static setter. Missing
 * mandatory nodes and write failures surface as RuntimeException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.InterfaceAdminStatus;
import com.galbevo.ua.stack.core.InterfaceOperStatus;
import com.galbevo.ua.types.opcua.IIetfBaseNetworkInterfaceType;

/**
 * Generated base for IIetfBaseNetworkInterfaceTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24148")
public abstract class IIetfBaseNetworkInterfaceTypeNodeBase extends BaseInterfaceTypeNode implements IIetfBaseNetworkInterfaceType {
	/**
	 * This static hook is shared by all nodes of this class, so setting it changes the setup of
	 * every instance created afterwards; null skips the extra step.
	 */
	private static GeneratedNodeInitializer<IIetfBaseNetworkInterfaceTypeNode> iIetfBaseNetworkInterfaceTypeNodeInitializer;

	protected IIetfBaseNetworkInterfaceTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// All four children are processed before the initializer runs, so custom setup can rely on
		// children whose afterCreate has already completed.
		callAfterCreateIfExists(getPhysAddressNode());
		callAfterCreateIfExists(getSpeedNode());
		callAfterCreateIfExists(getAdminStatusNode());
		callAfterCreateIfExists(getOperStatusNode());
		GeneratedNodeInitializer<IIetfBaseNetworkInterfaceTypeNode> init = getIIetfBaseNetworkInterfaceTypeNodeInitializer();
		if (init != null) {
			// The downcast requires the object to be the concrete
			// IIetfBaseNetworkInterfaceTypeNode; any other subclass would throw
			// ClassCastException.
			init.init((IIetfBaseNetworkInterfaceTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<IIetfBaseNetworkInterfaceTypeNode> getIIetfBaseNetworkInterfaceTypeNodeInitializer() {
		return iIetfBaseNetworkInterfaceTypeNodeInitializer;
	}

	public static void setIIetfBaseNetworkInterfaceTypeNodeInitializer(
			GeneratedNodeInitializer<IIetfBaseNetworkInterfaceTypeNode> init) {
		iIetfBaseNetworkInterfaceTypeNodeInitializer = init;
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getPhysAddressNode() {
		// The child is looked up by browse name and cast to BaseDataVariableTypeNode; a null
		// result stays null through the cast.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "PhysAddress"));
	}

	@Override
	@Optional
	public String getPhysAddress() {
		UaVariable n = getPhysAddressNode();
		// PhysAddress is optional, so its absence returns null instead of throwing.
		if (n == null) {
			return null;
		}
		// The raw stored value must be a String for this cast to succeed.
		return (String)n.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setPhysAddress(String value) {
		UaVariable n = getPhysAddressNode();
		if (n == null) {
			// Writing requires the optional node to exist, so the setter throws where the getter
			// would return null.
			throw new RuntimeException("Setting PhysAddress failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PhysAddress failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public AnalogUnitTypeNode getSpeedNode() {
		// Speed is the only child cast to AnalogUnitTypeNode, so a plain data variable under this
		// name would make the cast throw.
		return (AnalogUnitTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Speed"));
	}

	@Override
	@Mandatory
	public UnsignedLong getSpeed() {
		UaVariable n = getSpeedNode();
		// Speed is mandatory, so a missing node is an error rather than a null result.
		if (n == null) {
			throw new RuntimeException("Mandatory node Speed does not exist");
		}
		// The stored value is cast to UnsignedLong; any other stored type throws.
		return (UnsignedLong)n.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSpeed(UnsignedLong value) {
		UaVariable n = getSpeedNode();
		if (n == null) {
			throw new RuntimeException("Setting Speed failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Speed failed unexpectedly", e);
		}
	}

	public void setSpeed(long s) {
		// Convenience overload that converts the long with UnsignedLong.valueOf and delegates to
		// the typed setter, so it shares that setter's exceptions.
		setSpeed(UnsignedLong.valueOf(s));
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getAdminStatusNode() {
		// This lookup follows the same pattern as PhysAddress, but for the mandatory AdminStatus
		// child.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "AdminStatus"));
	}

	@Override
	@Mandatory
	public InterfaceAdminStatus getAdminStatus() {
		UaVariable n = getAdminStatusNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node AdminStatus does not exist");
		}
		// The variant is converted with asEnum instead of being cast directly, so the stored form
		// does not have to be an InterfaceAdminStatus object.
		return (InterfaceAdminStatus)n.getValue().getValue().asEnum(InterfaceAdminStatus.class);
	}

	@Override
	@Mandatory
	public void setAdminStatus(InterfaceAdminStatus value) {
		UaVariable n = getAdminStatusNode();
		if (n == null) {
			throw new RuntimeException("Setting AdminStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		// The enum is handed to setValue as is, and a StatusException from the write is wrapped
		// with its cause preserved.
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AdminStatus failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getOperStatusNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "OperStatus"));
	}

	@Override
	@Mandatory
	public InterfaceOperStatus getOperStatus() {
		UaVariable n = getOperStatusNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node OperStatus does not exist");
		}
		// OperStatus uses the same asEnum conversion as AdminStatus, with InterfaceOperStatus as
		// the target class.
		return (InterfaceOperStatus)n.getValue().getValue().asEnum(InterfaceOperStatus.class);
	}

	@Override
	@Mandatory
	public void setOperStatus(InterfaceOperStatus value) {
		UaVariable n = getOperStatusNode();
		if (n == null) {
			throw new RuntimeException("Setting OperStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting OperStatus failed unexpectedly", e);
		}
	}

	/**
	* Method call method support.
	*/
	@Override
	public Variant[] callMethod(ServiceContext ctx, NodeId methodId, Variant[] arguments, StatusCode[] invalidArguments,
		DiagnosticInfo[] argumentDiagnostics) throws StatusException {
		// No methods are declared on this type, so the call is forwarded to the superclass and its
		// result is returned unchanged.
		Variant[] result_ = super.callMethod(ctx, methodId, arguments, invalidArguments,argumentDiagnostics);
		return result_;
	}
}
