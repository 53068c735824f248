/*
 * Declares the typed view of a unit object. Symbol and UnitSystem are mandatory properties and
 * Discipline is optional; each is exposed as a property node, a value getter and a setter that can
 * throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * UnitType (i=32442) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32442")
public interface UnitType extends BaseObjectType {
	/**
	 * Browse-name strings of the three properties, for looking them up by name.
	 */
	String SYMBOL = "Symbol";
	String UNIT_SYSTEM = "UnitSystem";
	String DISCIPLINE = "Discipline";

	@Mandatory
	UaProperty getSymbolNode();

	@Mandatory
	LocalizedText getSymbol();

	@Mandatory
	void setSymbol(LocalizedText value) throws StatusException;

	@Mandatory
	UaProperty getUnitSystemNode();

	@Mandatory
	String getUnitSystem();

	@Mandatory
	void setUnitSystem(String value) throws StatusException;

	@Optional
	UaProperty getDisciplineNode();

	@Optional
	String getDiscipline();

	@Optional
	void setDiscipline(String value) throws StatusException;
}
