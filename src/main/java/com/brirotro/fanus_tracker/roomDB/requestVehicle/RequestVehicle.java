/*
 * Plain data holder for a vehicle request: identifiers for the request, applicant and company,
 * start and end addresses, coded choices each paired with a display text, passenger and
 * description strings, a status, and lists of vehicle-type details and destinations. Every field
 * has a setter and a getter, and no method checks or converts a value, so callers must fill the
 * object consistently. RequestVehicleDAO reads and writes whole objects of this type.
 */
package com.brirotro.fanus_tracker.roomDB.requestVehicle;

import com.brirotro.fanus_tracker.models.RequestVehicle.Destination;
import com.brirotro.fanus_tracker.models.RequestVehicle.VehicleTypeDetail;

import java.util.List;

public class RequestVehicle {

    /**
     * Numeric key, separate from the string requestVehicleId; a new object holds 0 until setId is
     * called.
     */
    private long id;
    /**
     * String identifier of the request, kept apart from the numeric id.
     */
    private String requestVehicleId;
    private String personIdApplicant;
    private String personName;
    private String locationStart;
    private String addressStart;
    private String addressEnd;
    private String boardingPlace;
    /**
     * Primitive boolean, so it reads false until set, unlike the Integer fields, which stay null.
     */
    private boolean inPossession;
    /**
     * Coded value held as an Integer so it can be absent; priorityText holds its display text, and
     * nothing here keeps the two in step.
     */
    private Integer priority;
    private String priorityText;
    /**
     * Same code-and-text pairing as priority; projectType and missionSubject below follow the same
     * pattern.
     */
    private Integer basisOperation;
    private String basisOperationText;
    private Integer projectType;
    private String projectTypeText;
    private Integer missionSubject;
    private String missionSubjectText;
    /**
     * Passengers are kept as a single String, not a list; its layout is whatever the caller
     * stores.
     */
    private String passengersList;
    private String companyId;
    private String live;
    private String description;
    /**
     * Stays null until set, so a caller that unboxes it to int must check for null first.
     */
    private Integer status;
    /**
     * Holds VehicleTypeDetail objects, not the RequestVehicleDetail rows handled by
     * RequestDetailDAO.
     */
    private List<VehicleTypeDetail> requestVehicleDetails;
    /**
     * The setter keeps the list it is given and the getter returns that same object, so a change
     * made through either reference shows up in both.
     */
    private List<Destination> destinations;

    public void setAddressEnd(String addressEnd) {
        this.addressEnd = addressEnd;
    }

    public void setAddressStart(String addressStart) {
        this.addressStart = addressStart;
    }

    public void setBasisOperation(Integer basisOperation) {
        this.basisOperation = basisOperation;
    }

    public void setBasisOperationText(String basisOperationText) {
        this.basisOperationText = basisOperationText;
    }

    public void setBoardingPlace(String boardingPlace) {
        this.boardingPlace = boardingPlace;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinations(List<Destination> destinations) {
        this.destinations = destinations;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInPossession(boolean inPossession) {
        this.inPossession = inPossession;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setLocationStart(String locationStart) {
        this.locationStart = locationStart;
    }

    public void setMissionSubject(Integer missionSubject) {
        this.missionSubject = missionSubject;
    }

    public void setMissionSubjectText(String missionSubjectText) {
        this.missionSubjectText = missionSubjectText;
    }

    public void setPassengersList(String passengersList) {
        this.passengersList = passengersList;
    }

    public void setPersonIdApplicant(String personIdApplicant) {
        this.personIdApplicant = personIdApplicant;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPriorityText(String priorityText) {
        this.priorityText = priorityText;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public void setProjectTypeText(String projectTypeText) {
        this.projectTypeText = projectTypeText;
    }

    /**
     * Stores the given list itself, not a copy; passing null leaves the field null.
     */
    public void setRequestVehicleDetails(List<VehicleTypeDetail> requestVehicleDetails) {
        this.requestVehicleDetails = requestVehicleDetails;
    }

    public void setRequestVehicleId(String requestVehicleId) {
        this.requestVehicleId = requestVehicleId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public String getRequestVehicleId() {
        return requestVehicleId;
    }

    public String getPersonIdApplicant() {
        return personIdApplicant;
    }

    public String getPersonName() {
        return personName;
    }

    public String getLocationStart() {
        return locationStart;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public String getAddressEnd() {
        return addressEnd;
    }

    public String getBoardingPlace() {
        return boardingPlace;
    }

    public boolean isInPossession() {
        return inPossession;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getPriorityText() {
        return priorityText;
    }

    public Integer getBasisOperation() {
        return basisOperation;
    }

    public String getBasisOperationText() {
        return basisOperationText;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public String getProjectTypeText() {
        return projectTypeText;
    }

    public Integer getMissionSubject() {
        return missionSubject;
    }

    public String getMissionSubjectText() {
        return missionSubjectText;
    }

    public String getPassengersList() {
        return passengersList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getLive() {
        return live;
    }

    public String getDescription() {
        return description;
    }

    public Integer getStatus() {
        return status;
    }

    public List<VehicleTypeDetail> getRequestVehicleDetails() {
        return requestVehicleDetails;
    }

    public List<Destination> getDestinations() {
        return destinations;
    }
}
