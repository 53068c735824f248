/*
 * Declares a variable type extending BaseDataVariableType with three String properties: ListId,
 * AgencyId and VersionId. Each property has a UaProperty node getter, a value getter and a setter
 * that may throw StatusException. All nine accessors are marked @Optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;

/**
 * AudioVariableType (i=17986) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17986")
public interface AudioVariableType extends BaseDataVariableType {
	/**
	 * Name strings for the three properties. Each one matches the stem of its accessors; for
	 * example, ListId pairs with getListIdNode, getListId and setListId.
	 */
	String LIST_ID = "ListId";
	String AGENCY_ID = "AgencyId";
	String VERSION_ID = "VersionId";

	@Optional
	UaProperty getListIdNode();

	@Optional
	String getListId();

	@Optional
	void setListId(String value) throws StatusException;

	@Optional
	UaProperty getAgencyIdNode();

	@Optional
	String getAgencyId();

	@Optional
	void setAgencyId(String value) throws StatusException;

	@Optional
	UaProperty getVersionIdNode();

	@Optional
	String getVersionId();

	@Optional
	void setVersionId(String value) throws StatusException;
}
