/*
 * Declares the SecurityGroupFolderType folder with two methods, AddSecurityGroup and
 * RemoveSecurityGroup. Each method is exposed as a UaMethod node and as a Java call that may throw
 * StatusException or ServiceException. AddSecurityGroup returns its two outputs through the nested
 * AddSecurityGroupMethodOutputs class.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * SecurityGroupFolderType (i=15452) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15452")
public interface SecurityGroupFolderType extends FolderType {
	/**
	 * Browse-name strings of the two methods.
	 */
	String ADD_SECURITY_GROUP = "AddSecurityGroup";
	String REMOVE_SECURITY_GROUP = "RemoveSecurityGroup";

	@Mandatory
	UaMethod getAddSecurityGroupNode();

	/**
	 * Takes five inputs in the order the method declares them: name, key lifetime, security policy
	 * URI, maximum future key count and maximum past key count. It returns both outputs bundled in
	 * one object.
	 */
	SecurityGroupFolderType.AddSecurityGroupMethodOutputs addSecurityGroup(String securityGroupName, Double keyLifetime, String securityPolicyUri, UnsignedInteger maxFutureKeyCount, UnsignedInteger maxPastKeyCount) throws StatusException, ServiceException;

	@Mandatory
	UaMethod getRemoveSecurityGroupNode();

	/**
	 * Takes only the NodeId of the group to remove and returns nothing.
	 */
	void removeSecurityGroup(NodeId securityGroupId) throws StatusException, ServiceException;

	/**
	 * Encapsulates the output arguments of the 'AddSecurityGroup' Method
	 */
	public static class AddSecurityGroupMethodOutputs implements MethodOutputArguments {

		/**
		 * The fields are set only by the constructor, and no setters exist. Being protected, they
		 * stay visible to subclasses and to classes in this package.
		 */
		protected String f_securityGroupId;
		protected NodeId f_securityGroupNodeId;

		/**
		 * The argument order, group id string then group NodeId, is the same order asVariantArray
		 * emits.
		 */
		public AddSecurityGroupMethodOutputs(String securityGroupId, NodeId securityGroupNodeId) {
			this.f_securityGroupId = securityGroupId;
			this.f_securityGroupNodeId = securityGroupNodeId;
		}

		public String getSecurityGroupId() { return this.f_securityGroupId; }

		public NodeId getSecurityGroupNodeId() { return this.f_securityGroupNodeId; }

		@Override
		public final Variant[] asVariantArray() {
			return new Variant[]{
				new Variant(f_securityGroupId),
				new Variant(f_securityGroupNodeId)
			};
		}
	}
}
