package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.PriorityMappingEntryType;

/**
* OT:The PriorityMappingTableType is used for representing the priority mapping table.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25227")
public interface PriorityMappingTableType extends BaseObjectType {
	/**
	 * MN:List of Entry of PriorityMappingEntryType, each Entry represents one mapping priority configuration.
	 */
	public static final String PRIORITY_MAPPPING_ENTRIES = "PriorityMapppingEntries";
	/**
	 * Browse name of the optional method node for adding a priority mapping entry. The string must
	 * match the method's browse name exactly, because lookups are made by this name.
	 * getAddPriorityMappingEntryNode() may return null, since the method is optional in this type.
	 * addPriorityMappingEntry() takes an application URI, a product URI, an unsigned byte and an
	 * unsigned integer, and reports failure through StatusException or ServiceException.
	 */
	public static final String ADD_PRIORITY_MAPPING_ENTRY = "AddPriorityMappingEntry";
	/**
	 * Browse name of the optional delete method. Its call takes only the application URI and
	 * product URI, so that pair is what selects the entry to remove. When the method node is
	 * absent, getDeletePriorityMappingEntryNode() returns null.
	 */
	public static final String DELETE_PRIORITY_MAPPING_ENTRY = "DeletePriorityMappingEntry";


	/**
	 * Gets the PriorityMapppingEntries node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getPriorityMapppingEntriesNode();

	/**
	* Returns the mandatory PriorityMapppingEntries child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	PriorityMappingEntryType[] getPriorityMapppingEntries();

	/**
	* Sets the value of the mandatory PriorityMapppingEntries child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setPriorityMapppingEntries(PriorityMappingEntryType[] value) throws StatusException;

	/**
	* Gets the {@link UaMethod} node for the {@code AddPriorityMappingEntry} with browse name
	* {@code 0:AddPriorityMappingEntry} defined in this type.
	*
	* @return the node instance
	*/
	@Optional
	UaMethod getAddPriorityMappingEntryNode();

	/**
	* {@code AddPriorityMappingEntry} defined in this type.
	*
	* <p>
	*
	* @param applicationUri
	* @param productUri
	* @param reserved1
	* @param value
	* @throws StatusException
	*             if the operation fails
	*             <p>
	* @throws ServiceException
	*             if the operation fails
	*/
	void addPriorityMappingEntry(
	String applicationUri,
	String productUri,
	UnsignedByte reserved1,
	UnsignedInteger value)
	throws StatusException, ServiceException;
	/**
	* Gets the {@link UaMethod} node for the {@code DeletePriorityMappingEntry} with browse name
	* {@code 0:DeletePriorityMappingEntry} defined in this type.
	*
	* @return the node instance
	*/
	@Optional
	UaMethod getDeletePriorityMappingEntryNode();

	/**
	* {@code DeletePriorityMappingEntry} defined in this type.
	*
	* <p>
	*
	* @param applicationUri
	* @param productUri
	* @throws StatusException
	*             if the operation fails
	*             <p>
	* @throws ServiceException
	*             if the operation fails
	*/
	void deletePriorityMappingEntry(
	String applicationUri,
	String productUri)
	throws StatusException, ServiceException;
}
