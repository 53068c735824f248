package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.core.ProgramDiagnostic2DataType;

/**
* OT:A state machine describing the execution of a Program, controlled by the Start, Suspend, Resume, Halt and Reset Methods.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2391")
public interface ProgramStateMachineType extends FiniteStateMachineType {
	/**
	* MN:Indicates whether the Program can be deleted.
	*
	*/
	public static final String DELETABLE = "Deletable";
	/**
	* MN:Defines the total number of times the Program can be reset to the initial state and rerun. The RecycleCount is incremented each time a Halt, Reset, or Start call is accepted. If a RecycleCount is greater than the maximum value for the datatype then it stops incrementing and remains at the maximum value.
	*
	*/
	public static final String RECYCLE_COUNT = "RecycleCount";
	/**
	* MN:If True the Program causes the Server to delete all its Nodes once it reaches a final state.
	*
	*/
	public static final String AUTO_DELETE = "AutoDelete";
	/**
	* MN:Optional ObjectNode for the final result data.
	*
	*/
	public static final String FINAL_RESULT_DATA = "FinalResultData";
	/**
	 * Browse name of the LastTransition child, which this type inherits from the finite state
	 * machine model. Here the node getter is overridden to return FiniteTransitionVariableType
	 * rather than the broader inherited type. It is also marked mandatory, so every program state
	 * machine instance is expected to carry this child. The value itself is a LocalizedText
	 * holding the display form of the most recent transition. Callers that need more than the
	 * text, such as the transition's own identifying properties, must go through the node returned
	 * by getLastTransitionNode() rather than the value getter. Keep the string identical to the
	 * inherited constant, because the overriding getters and the inherited ones resolve the same
	 * child by this name. Diverging names would make the two lookups find different nodes, or none
	 * at all.
	 */
	public static final String LAST_TRANSITION = "LastTransition";
	/**
	* MN:The ProgramDiagnostics element contains the information from the last method call and other statistics information used for diagnostics. The type of this element depends on the OPC UA defined Program model which is supported by the Server.
	*
	*/
	public static final String PROGRAM_DIAGNOSTIC = "ProgramDiagnostic";
	/**
	 * Browse name of the CurrentState child, also inherited and narrowed here.
	 * getCurrentStateNode() returns FiniteStateVariableType, and the child is mandatory, so a
	 * correctly built instance always has it. The value getter returns only the LocalizedText name
	 * of the state, which suits display but is not a stable key: it can differ by locale. Code
	 * that branches on the program's state should read the state variable's identifying properties
	 * through the node. The Start, Suspend, Resume, Halt and Reset methods declared below drive
	 * the transitions that change this value. Their method nodes are optional, so each
	 * get...Node() may return null on a given instance. The Java calls start(), suspend() and the
	 * others are still declared and report failures as StatusException or ServiceException. When a
	 * call succeeds, LastTransition and this variable change together, and RecycleCount is also
	 * updated for Halt, Reset and Start.
	 */
	public static final String CURRENT_STATE = "CurrentState";
	/**
	* MN:See the OPC UA Specification Part 5 for the description of this Method.
	*
	*/
	public static final String SUSPEND = "Suspend";
	/**
	* MN:See the OPC UA Specification Part 5 for the description of this Method.
	*
	*/
	public static final String START = "Start";
	/**
	* MN:See the OPC UA Specification Part 5 for the description of this Method.
	*
	*/
	public static final String RESET = "Reset";
	/**
	* MN:See the OPC UA Specification Part 5 for the description of this Method.
	*
	*/
	public static final String HALT = "Halt";
	/**
	* MN:See the OPC UA Specification Part 5 for the description of this Method.
	*
	*/
	public static final String RESUME = "Resume";


	/**
	 * Gets the Deletable node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getDeletableNode();

	/**
	* Returns the mandatory Deletable child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	Boolean isDeletable();

	/**
	* Sets the value of the mandatory Deletable child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setDeletable(Boolean value) throws StatusException;

	/**
	 * Gets the RecycleCount node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getRecycleCountNode();

	/**
	* Returns the mandatory RecycleCount child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	Integer getRecycleCount();

	/**
	* Sets the value of the mandatory RecycleCount child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setRecycleCount(Integer value) throws StatusException;

	/**
	 * Gets the AutoDelete node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getAutoDeleteNode();

	/**
	* Returns the mandatory AutoDelete child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	Boolean isAutoDelete();

	/**
	* Sets the value of the mandatory AutoDelete child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setAutoDelete(Boolean value) throws StatusException;

	/**
	 * Gets the LastTransition node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Override
	@Mandatory
	FiniteTransitionVariableType getLastTransitionNode();

	/**
	* Returns the mandatory LastTransition child property.
	*
	* @return the property value, or null if not defined
	*/
	@Override
	@Mandatory
	LocalizedText getLastTransition();

	/**
	* Sets the value of the mandatory LastTransition child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Override
	@Mandatory
	void setLastTransition(LocalizedText value) throws StatusException;

	/**
	 * Gets the ProgramDiagnostic node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	ProgramDiagnostic2Type getProgramDiagnosticNode();

	/**
	* Returns the optional ProgramDiagnostic child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	ProgramDiagnostic2DataType getProgramDiagnostic();

	/**
	* Sets the value of the optional ProgramDiagnostic child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setProgramDiagnostic(ProgramDiagnostic2DataType value) throws StatusException;

	/**
	 * Gets the CurrentState node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Override
	@Mandatory
	FiniteStateVariableType getCurrentStateNode();

	/**
	* Returns the mandatory CurrentState child property.
	*
	* @return the property value, or null if not defined
	*/
	@Override
	@Mandatory
	LocalizedText getCurrentState();

	/**
	* Sets the value of the mandatory CurrentState child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Override
	@Mandatory
	void setCurrentState(LocalizedText value) throws StatusException;

	/**
	 * Gets the FinalResultData node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	BaseObjectType getFinalResultDataNode();

	/**
	* Gets the {@link UaMethod} node for the {@code Suspend} with browse name
	* {@code 0:Suspend} defined in this type.
	*
	* @return the node instance
	*/
	@Optional
	UaMethod getSuspendNode();

	/**
	* {@code Suspend} defined in this type.
	*
	* <p>
	*
	* @throws StatusException
	*             if the operation fails
	*             <p>
	* @throws ServiceException
	*             if the operation fails
	*/
	void suspend()
	throws StatusException, ServiceException;
	/**
	* Gets the {@link UaMethod} node for the {@code Start} with browse name
	* {@code 0:Start} defined in this type.
	*
	* @return the node instance
	*/
	@Optional
	UaMethod getStartNode();

	/**
	* {@code Start} defined in this type.
	*
	* <p>
	*
	* @throws StatusException
	*             if the operation fails
	*             <p>
	* @throws ServiceException
	*             if the operation fails
	*/
	void start()
	throws StatusException, ServiceException;
	/**
	* Gets the {@link UaMethod} node for the {@code Reset} with browse name
	* {@code 0:Reset} defined in this type.
	*
	* @return the node instance
	*/
	@Optional
	UaMethod getResetNode();

	/**
	* {@code Reset} defined in this type.
	*
	* <p>
	*
	* @throws StatusException
	*             if the operation fails
	*             <p>
	* @throws ServiceException
	*             if the operation fails
	*/
	void reset()
	throws StatusException, ServiceException;
	/**
	* Gets the {@link UaMethod} node for the {@code Halt} with browse name
	* {@code 0:Halt} defined in this type.
	*
	* @return the node instance
	*/
	@Optional
	UaMethod getHaltNode();

	/**
	* {@code Halt} defined in this type.
	*
	* <p>
	*
	* @throws StatusException
	*             if the operation fails
	*             <p>
	* @throws ServiceException
	*             if the operation fails
	*/
	void halt()
	throws StatusException, ServiceException;
	/**
	* Gets the {@link UaMethod} node for the {@code Resume} with browse name
	* {@code 0:Resume} defined in this type.
	*
	* @return the node instance
	*/
	@Optional
	UaMethod getResumeNode();

	/**
	* {@code Resume} defined in this type.
	*
	* <p>
	*
	* @throws StatusException
	*             if the operation fails
	*             <p>
	* @throws ServiceException
	*             if the operation fails
	*/
	void resume()
	throws StatusException, ServiceException;
}
