package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
* OT:Describes the progress of an activity by providing a percentage complete value.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11436")
public interface ProgressEventType extends BaseEventType {
	/**
	* MN:An application specific context for the activity. This value may be a String or a Property defined in a derived EventType.
	*
	*/
	public static final String CONTEXT = "Context";
	/**
	* MN:The percentage of the activity completed as an integer between 0 and 100, inclusive.
	*
	*/
	public static final String PROGRESS = "Progress";


	/**
	 * Gets the Context node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getContextNode();

	/**
	* Returns the mandatory Context child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	Object getContext();

	/**
	* Sets the value of the mandatory Context child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setContext(Object value) throws StatusException;

	/**
	 * Gets the Progress node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getProgressNode();

	/**
	* Returns the mandatory Progress child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	UnsignedShort getProgress();

	/**
	* Sets the value of the mandatory Progress child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setProgress(UnsignedShort value) throws StatusException;

}
