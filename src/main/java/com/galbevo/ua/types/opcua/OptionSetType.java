package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
* VT:This VariableType describes a data variable which has a list of options as the value. A Boolean array which can be used to describe the representation of the value is optionally added. Each option in the value is represented by a bit in the byte string. The first option in the list of options is represented by bit 0 (the least significant bit) in the first byte of the byte string. If the byte string is longer than one byte, the next option is represented by bit 1 in the first byte, and so forth.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11487")
public interface OptionSetType extends BaseDataVariableType {
	/**
	* MN:Set of all possible values of the OptionSetType. The order of the values reflects which value is set in which bit of the value of the Variable. The first entry of the array describes bit 0 of the first byte.
	*
	*/
	public static final String OPTION_SET_VALUES = "OptionSetValues";
	/**
	* MN:The array indicates which options are used in the SetType. If an entry in this Array is not set to TRUE the corresponding option from OptionSetValues is not available in that instance of the SetType.
	*
	*/
	public static final String BIT_MASK = "BitMask";


	/**
	 * Gets the OptionSetValues node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getOptionSetValuesNode();

	/**
	* Returns the mandatory OptionSetValues child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	LocalizedText[] getOptionSetValues();

	/**
	* Sets the value of the mandatory OptionSetValues child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setOptionSetValues(LocalizedText[] value) throws StatusException;

	/**
	 * Gets the BitMask node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getBitMaskNode();

	/**
	* Returns the optional BitMask child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	Boolean[] isBitMask();

	/**
	* Sets the value of the optional BitMask child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setBitMask(Boolean[] value) throws StatusException;

}
