package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.StatusResult;

/**
* VT:Diagnostic information of a Program, including data of the last Method call.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2380")
public interface ProgramDiagnosticType extends BaseDataVariableType {
	/**
	* MN:The time when the Program entered its current state. This is set to the current time when calling the Reset Method, and then it is updated when a state transition occurs.
	*
	*/
	public static final String LAST_TRANSITION_TIME = "LastTransitionTime";
	/**
	* MN:The time when the InvocationCreated state was entered. Since no invocation is created unless a Method is called, this value is always greater than or equal to the LastMethodCallTime. Initially the value matches the LastMethodCallTime.
	*
	*/
	public static final String INVOCATION_CREATION_TIME = "InvocationCreationTime";
	/**
	* MN:The Session Id of the session that last called a Method. This Session may no longer exist.
	*
	*/
	public static final String LAST_METHOD_SESSION_ID = "LastMethodSessionId";
	/**
	* MN:The name of the last Method executed. The value matches the Method DisplayName and cannot include any instance identifier.
	*
	*/
	public static final String LAST_METHOD_CALL = "LastMethodCall";
	/**
	* MN:The time when the last Method call request was received.
	*
	*/
	public static final String LAST_METHOD_CALL_TIME = "LastMethodCallTime";
	/**
	* MN:This Variable is an array of Objects that represent the output arguments of the last Method called.
	*
	*/
	public static final String LAST_METHOD_OUTPUT_ARGUMENTS = "LastMethodOutputArguments";
	/**
	* MN:This Variable is an array of Objects that represent the input arguments of the last Method called.
	*
	*/
	public static final String LAST_METHOD_INPUT_ARGUMENTS = "LastMethodInputArguments";
	/**
	* MN:The SecureChannel Id and ApplicationUri of the client that created the Program as well as the SessionName and the Locales used for the Session.
	*
	*/
	public static final String CREATE_CLIENT_NAME = "CreateClientName";
	/**
	* MN:The status returned by the last call to the method.
	*
	*/
	public static final String LAST_METHOD_RETURN_STATUS = "LastMethodReturnStatus";
	/**
	* MN:The Session Id of the session that created the current Program.
	*
	*/
	public static final String CREATE_SESSION_ID = "CreateSessionId";


	/**
	 * Gets the LastTransitionTime node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getLastTransitionTimeNode();

	/**
	* Returns the mandatory LastTransitionTime child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	DateTime getLastTransitionTime();

	/**
	* Sets the value of the mandatory LastTransitionTime child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setLastTransitionTime(DateTime value) throws StatusException;

	/**
	 * Gets the InvocationCreationTime node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getInvocationCreationTimeNode();

	/**
	* Returns the mandatory InvocationCreationTime child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	DateTime getInvocationCreationTime();

	/**
	* Sets the value of the mandatory InvocationCreationTime child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setInvocationCreationTime(DateTime value) throws StatusException;

	/**
	 * Gets the LastMethodSessionId node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getLastMethodSessionIdNode();

	/**
	* Returns the mandatory LastMethodSessionId child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	NodeId getLastMethodSessionId();

	/**
	* Sets the value of the mandatory LastMethodSessionId child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setLastMethodSessionId(NodeId value) throws StatusException;

	/**
	 * Gets the LastMethodCall node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getLastMethodCallNode();

	/**
	* Returns the mandatory LastMethodCall child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	String getLastMethodCall();

	/**
	* Sets the value of the mandatory LastMethodCall child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setLastMethodCall(String value) throws StatusException;

	/**
	 * Gets the LastMethodCallTime node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getLastMethodCallTimeNode();

	/**
	* Returns the mandatory LastMethodCallTime child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	DateTime getLastMethodCallTime();

	/**
	* Sets the value of the mandatory LastMethodCallTime child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setLastMethodCallTime(DateTime value) throws StatusException;

	/**
	 * Gets the LastMethodOutputArguments node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getLastMethodOutputArgumentsNode();

	/**
	* Returns the mandatory LastMethodOutputArguments child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	Object[] getLastMethodOutputArguments();

	/**
	* Sets the value of the mandatory LastMethodOutputArguments child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setLastMethodOutputArguments(Object[] value) throws StatusException;

	/**
	 * Gets the LastMethodInputArguments node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getLastMethodInputArgumentsNode();

	/**
	* Returns the mandatory LastMethodInputArguments child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	Object[] getLastMethodInputArguments();

	/**
	* Sets the value of the mandatory LastMethodInputArguments child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setLastMethodInputArguments(Object[] value) throws StatusException;

	/**
	 * Gets the CreateClientName node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getCreateClientNameNode();

	/**
	* Returns the mandatory CreateClientName child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	String getCreateClientName();

	/**
	* Sets the value of the mandatory CreateClientName child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setCreateClientName(String value) throws StatusException;

	/**
	 * Gets the LastMethodReturnStatus node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getLastMethodReturnStatusNode();

	/**
	* Returns the mandatory LastMethodReturnStatus child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	StatusResult getLastMethodReturnStatus();

	/**
	* Sets the value of the mandatory LastMethodReturnStatus child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setLastMethodReturnStatus(StatusResult value) throws StatusException;

	/**
	 * Gets the CreateSessionId node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	UaProperty getCreateSessionIdNode();

	/**
	* Returns the mandatory CreateSessionId child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	NodeId getCreateSessionId();

	/**
	* Sets the value of the mandatory CreateSessionId child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setCreateSessionId(NodeId value) throws StatusException;

}
