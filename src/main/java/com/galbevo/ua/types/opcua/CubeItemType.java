package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.AxisInformation;

/**
 &lt;Summary&gt;

 An ArrayItemType for values in 3 dimensions, such as a cube of data.
 &lt;/Summary&gt;
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12057")
public interface CubeItemType extends ArrayItemType {
	@Mandatory
	UaProperty getYAxisDefinitionNode();

	/**
	 @return The value of the YAxisDefinition-element
	 */
	@Mandatory
	AxisInformation getYAxisDefinition();

	/**
	 @param yAxisDefinition The value to set for the YAxisDefinition-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setYAxisDefinition(AxisInformation yAxisDefinition) throws StatusException;

	@Mandatory
	UaProperty getXAxisDefinitionNode();

	/**
	 @return The value of the XAxisDefinition-element
	 */
	@Mandatory
	AxisInformation getXAxisDefinition();

	/**
	 @param xAxisDefinition The value to set for the XAxisDefinition-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setXAxisDefinition(AxisInformation xAxisDefinition) throws StatusException;

	@Mandatory
	UaProperty getZAxisDefinitionNode();

	/**
	 @return The value of the ZAxisDefinition-element
	 */
	@Mandatory
	AxisInformation getZAxisDefinition();

	/**
	 @param zAxisDefinition The value to set for the ZAxisDefinition-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setZAxisDefinition(AxisInformation zAxisDefinition) throws StatusException;

	/**
	 * Each string must equal its member name exactly, for example "YAxisDefinition" for
	 * getYAxisDefinitionNode.
	 */
	public static final String Y_AXIS_DEFINITION = "YAxisDefinition";
	public static final String X_AXIS_DEFINITION = "XAxisDefinition";
	public static final String Z_AXIS_DEFINITION = "ZAxisDefinition";
}
