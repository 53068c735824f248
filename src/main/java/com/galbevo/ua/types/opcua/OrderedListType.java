package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;

/**
* OT:The OrderedListType is used as a helper for Programs that need ordered lists of UaNodes. Subtypes of this ObjectType are used to represent the individual list elements. The elements are of the ObjectType defined in the HasOrderedComponent Reference.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23518")
public interface OrderedListType extends BaseObjectType {
	/**
	* MN:A string representing the version of the ordered list. The value shall be updated if the ordered list changes.
	*
	*/
	public static final String NODE_VERSION = "NodeVersion";
	/**
	 * Placeholder name for the OrderedObject nodes that represent the list elements.
	 */
	static final String ORDERED_OBJECT__PLACEHOLDER = "<OrderedObject>";

	/**
	 * Gets the NodeVersion node of this type instance.
	 *
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Override
	@Optional
	UaProperty getNodeVersionNode();

	/**
	* Returns the optional NodeVersion child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	String getNodeVersion();

	/**
	* Sets the value of the optional NodeVersion child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setNodeVersion(String value) throws StatusException;

}
