// Part of the replacement back-end: its state and endpoint rules; not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the replacement back-end (not the real smart-city service): its in-memory state, loaded
 * from seed.json, and the rules of every endpoint. Callers hold the lock of this object (the
 * server's handler synchronizes on it). Timestamps are epoch seconds.
 */
final class BackendData {

    /**
     * An answer other than 200: the HTTP code and a plain-text body.
     */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * What the stand-in sign-in service's ID token says about its user.
     */
    static final class Claims {
        String uid;
        String email;
        boolean emailVerified;
    }

    private static final class City {
        long value;
        String label;
        JsonObject attributes;
        List<double[]> boundary = new ArrayList<>();
    }

    private static final class OrgUnit {
        long id;
        String label;
        String typeCode;
        String customIcon;
        Long parentId;
        boolean drillDown;
    }

    private static final class WorkType {
        long id;
        String label;
        Long parentId;
        Long orgUnitId;
        String customIcon;
        Boolean requiresPhoto;
    }

    private static final class Category {
        String referenceCode;
        String referenceDescription;
        String referenceType;
        String customIcon;
        long orgUnitId;
        long cityId;
    }

    private static final class Account {
        String uuid;
        String firebaseUid;
        String fullName;
        String mobileNumber;
        String email;
        String username;
        String userOptions = "{}";
        String schemaOptions;
        long subscriberId;
        boolean accepttc;
        Boolean verified;
        byte[] picture;
        String pictureType;
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final Map<String, JsonObject> settings = new HashMap<>();
    }

    private static final class Entry {
        final String text;
        final long timestamp;

        Entry(String text, long timestamp) {
            this.text = text;
            this.timestamp = timestamp;
        }
    }

    private static final class Report {
        long id;
        String code;
        String description;
        long typeId;
        String typeDescription;
        long orgUnitId;
        String orgUnitDescription;
        String orgUnitIcon;
        String customIcon;
        double latitude;
        double longitude;
        String address;
        String contactName;
        String contactEmail;
        String contactNumber;
        long createdDate;
        String loggedBy;
        boolean open = true;
        boolean escalated;
        String statusDescription;
        int statusProgress;
        int upVoteCount;
        String closingReason;
        final Set<String> upVoters = new LinkedHashSet<>();
        final List<Entry> notes = new ArrayList<>();
        final List<Entry> history = new ArrayList<>();
        final List<Long> imageIds = new ArrayList<>();
    }

    private static final class Attachment {
        byte[] bytes;
        String contentType;
    }

    private static final class Notice {
        String uuid;
        String userUuid;
        long createdDate;
        long workRequestId;
        long categoryId;
        long cityId;
        String title;
        String message;
        String customIcon;
        String typeDescription;
        String workDescription;
        String address;
        boolean read;
    }

    private static final class Place {
        String name;
        String label;
        double lat;
        double lon;
    }

    private final String subscriberId;
    private int minimumAppVersionCode;
    private final List<String> statusFlow = new ArrayList<>();
    private final List<City> cities = new ArrayList<>();
    private final Map<Long, OrgUnit> orgUnits = new LinkedHashMap<>();
    private final Map<Long, WorkType> workTypes = new LinkedHashMap<>();
    private final List<Long> quickLogWorkTypeIds = new ArrayList<>();
    private final List<JsonObject> cancellationReasons = new ArrayList<>();
    private final List<JsonObject> escalationReasons = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final JsonObject notificationDefaults;
    private final List<Place> places = new ArrayList<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, Report> reports = new LinkedHashMap<>();
    private final Map<Long, Attachment> attachments = new HashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private int supportCallCount;
    private long nextReportId = 1001;
    private long nextAttachmentId = 5001;

    BackendData(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        subscriberId = str(seed, "subscriberId");
        minimumAppVersionCode = seed.has("minimumAppVersionCode") ? seed.get("minimumAppVersionCode").getAsInt() : 0;
        for (JsonElement status : array(seed, "statusFlow")) {
            statusFlow.add(status.getAsString());
        }
        if (statusFlow.isEmpty()) {
            statusFlow.add("Logged");
        }
        for (JsonElement element : array(seed, "cities")) {
            JsonObject o = element.getAsJsonObject();
            City city = new City();
            city.value = o.get("value").getAsLong();
            city.label = str(o, "label");
            city.attributes = o.has("attributes") ? o.getAsJsonObject("attributes") : new JsonObject();
            for (JsonElement point : array(o, "boundary")) {
                JsonArray p = point.getAsJsonArray();
                city.boundary.add(new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()});
            }
            cities.add(city);
        }
        for (JsonElement element : array(seed, "orgUnits")) {
            JsonObject o = element.getAsJsonObject();
            OrgUnit unit = new OrgUnit();
            unit.id = o.get("id").getAsLong();
            unit.label = str(o, "label");
            unit.typeCode = str(o, "typeCode");
            unit.customIcon = str(o, "customIcon");
            unit.parentId = optLong(o, "parentId");
            unit.drillDown = o.has("drillDown") && o.get("drillDown").getAsBoolean();
            orgUnits.put(unit.id, unit);
        }
        for (JsonElement element : array(seed, "workTypes")) {
            JsonObject o = element.getAsJsonObject();
            WorkType type = new WorkType();
            type.id = o.get("id").getAsLong();
            type.label = str(o, "label");
            type.parentId = optLong(o, "parentId");
            type.orgUnitId = optLong(o, "orgUnitId");
            type.customIcon = str(o, "customIcon");
            type.requiresPhoto = o.has("requiresPhoto") ? o.get("requiresPhoto").getAsBoolean() : null;
            workTypes.put(type.id, type);
        }
        for (JsonElement id : array(seed, "quickLogWorkTypeIds")) {
            quickLogWorkTypeIds.add(id.getAsLong());
        }
        for (JsonElement reason : array(seed, "cancellationReasons")) {
            cancellationReasons.add(reason.getAsJsonObject());
        }
        for (JsonElement reason : array(seed, "escalationReasons")) {
            escalationReasons.add(reason.getAsJsonObject());
        }
        for (JsonElement element : array(seed, "notificationCategories")) {
            JsonObject o = element.getAsJsonObject();
            Category category = new Category();
            category.referenceCode = str(o, "referenceCode");
            category.referenceDescription = str(o, "referenceDescription");
            category.referenceType = str(o, "referenceType");
            category.customIcon = str(o, "customIcon");
            category.orgUnitId = o.has("orgUnitId") ? o.get("orgUnitId").getAsLong() : 0;
            category.cityId = o.has("cityId") ? o.get("cityId").getAsLong() : firstCityValue();
            categories.add(category);
        }
        notificationDefaults = seed.has("notificationDefaults") ? seed.getAsJsonObject("notificationDefaults") : new JsonObject();
        for (JsonElement element : array(seed, "places")) {
            JsonObject o = element.getAsJsonObject();
            Place place = new Place();
            place.name = str(o, "name");
            place.label = str(o, "label");
            place.lat = o.get("lat").getAsDouble();
            place.lon = o.get("lon").getAsDouble();
            places.add(place);
        }
        for (JsonElement element : array(seed, "users")) {
            JsonObject o = element.getAsJsonObject();
            Account account = newAccount(o);
            if (StringUtil.notBlank(str(o, "uuid"))) {
                account.uuid = str(o, "uuid");
            }
            accounts.put(account.uuid, account);
        }
        long now = now();
        for (JsonElement element : array(seed, "reports")) {
            seedReport(element.getAsJsonObject(), now);
        }
    }

    // region sign-up and profile

    JsonObject signUp(JsonObject body) {
        String email = trimmed(str(body, "email"));
        if (StringUtil.isBlank(email)) {
            throw new ApiError(400, "An e-mail address is required to register.");
        }
        String firebaseUid = str(body, "firebaseUid");
        Account existing = StringUtil.notBlank(firebaseUid) ? accountByFirebaseUid(firebaseUid) : null;
        if (existing == null) {
            existing = accountByEmail(email);
        }
        if (existing != null) {
            throw new ApiError(500, "The user " + email + " is already registered.");
        }
        Account account = newAccount(body);
        account.email = email;
        accounts.put(account.uuid, account);
        return userJson(account);
    }

    /**
     * The LoginResponse: authFailure with errorCode APP_VERSION_ERR for an app older than the
     * minimum version code, INVALID_TOKEN for a token that cannot be read, USER_DOES_NOT_EXIST
     * for a user who never signed up; else the user.
     */
    JsonObject signIn(JsonObject body) {
        Integer versionCode = lastNumber(str(body, "appVersionCode"));
        if (versionCode != null && versionCode < minimumAppVersionCode) {
            return authFailure("APP_VERSION_ERR", "This version of the app is no longer supported. Please update the app.");
        }
        Claims claims = readToken(str(body, "token"));
        if (claims == null) {
            return authFailure("INVALID_TOKEN", "The sign-in token could not be read. Please sign in again.");
        }
        Account account = findAccount(claims);
        if (account == null) {
            return authFailure("USER_DOES_NOT_EXIST", "No account is registered for " + claims.email + ".");
        }
        account.verified = claims.emailVerified;
        JsonObject response = new JsonObject();
        response.addProperty("authFailure", false);
        response.add("user", userJson(account));
        return response;
    }

    boolean deleteAccount(String token) {
        Account account = requireUser(token);
        accounts.remove(account.uuid);
        List<Notice> remaining = new ArrayList<>();
        for (Notice notice : notices) {
            if (!notice.userUuid.equals(account.uuid)) {
                remaining.add(notice);
            }
        }
        notices.clear();
        notices.addAll(remaining);
        return true;
    }

    /**
     * The user the token names; the uuid parameter is only a hint the app sends along.
     */
    JsonObject currentUser(String token) {
        return userJson(requireUser(token));
    }

    JsonObject updateProfile(String token, JsonObject body) {
        Account account = requireUser(token);
        if (body.has("fullName") && !body.get("fullName").isJsonNull()) {
            account.fullName = trimmed(str(body, "fullName"));
        }
        if (body.has("mobileNumber") && !body.get("mobileNumber").isJsonNull()) {
            account.mobileNumber = trimmed(str(body, "mobileNumber"));
        }
        if (StringUtil.notBlank(str(body, "email"))) {
            account.email = trimmed(str(body, "email"));
        }
        if (StringUtil.notBlank(str(body, "username"))) {
            account.username = trimmed(str(body, "username"));
        }
        if (body.has("userOptions") && !body.get("userOptions").isJsonNull()) {
            account.userOptions = str(body, "userOptions");
        }
        if (body.has("schemaOptions") && !body.get("schemaOptions").isJsonNull()) {
            account.schemaOptions = str(body, "schemaOptions");
        }
        if (body.has("accepttc")) {
            account.accepttc = body.get("accepttc").getAsBoolean();
        }
        if (body.has("currentCitySubscriberId") && body.get("currentCitySubscriberId").getAsLong() > 0) {
            account.subscriberId = body.get("currentCitySubscriberId").getAsLong();
        }
        return userJson(account);
    }

    JsonArray addProfilePicture(String token, MultipartForm.Part file) {
        Account account = requireUser(token);
        if (file == null || file.content.length == 0) {
            throw new ApiError(400, "No picture was sent.");
        }
        account.picture = file.content;
        account.pictureType = StringUtil.notBlank(file.contentType) ? file.contentType : "image/jpeg";
        JsonArray result = new JsonArray();
        result.add(account.uuid);
        return result;
    }

    boolean removeProfilePicture(String token) {
        Account account = requireUser(token);
        boolean had = account.picture != null;
        account.picture = null;
        account.pictureType = null;
        return had;
    }

    /**
     * {bytes, contentType} of the user's profile picture, or null.
     */
    Object[] profilePicture(String uuid) {
        Account account = uuid == null ? null : accounts.get(uuid);
        if (account == null || account.picture == null) {
            return null;
        }
        return new Object[]{account.picture, account.pictureType};
    }

    // endregion

    // region cities, org units and work types

    void checkSubscriber(String subscriber) {
        if (subscriber != null && subscriberId != null && !subscriber.equals(subscriberId)) {
            throw new ApiError(400, "Unknown subscriber " + subscriber + ".");
        }
    }

    JsonArray availableCities(String subDomain) {
        JsonArray result = new JsonArray();
        for (City city : cities) {
            String citySubDomain = city.attributes.has("subDomain") ? city.attributes.get("subDomain").getAsString() : null;
            if (StringUtil.isBlank(subDomain) || subDomain.equalsIgnoreCase(citySubDomain)) {
                JsonObject item = new JsonObject();
                item.addProperty("label", city.label);
                item.addProperty("value", city.value);
                item.add("attributes", city.attributes.deepCopy());
                result.add(item);
            }
        }
        return result;
    }

    JsonObject inCityBounds(double latitude, double longitude) {
        JsonObject result = new JsonObject();
        for (City city : cities) {
            if (contains(city.boundary, latitude, longitude)) {
                result.addProperty("result", true);
                result.addProperty("active", true);
                result.addProperty("foundInSmartCityId", city.value);
                result.addProperty("foundInSmartCityName", city.label);
                result.addProperty("message", "The location is inside " + city.label + ".");
                return result;
            }
        }
        result.addProperty("result", false);
        result.addProperty("active", false);
        result.addProperty("foundInSmartCityId", 0);
        result.addProperty("message", "The location is outside the area this service covers.");
        return result;
    }

    JsonObject quickLogWorkTypes(int pageLimit, int pageNo) {
        List<JsonElement> items = new ArrayList<>();
        for (long id : quickLogWorkTypeIds) {
            WorkType type = workTypes.get(id);
            if (type != null) {
                items.add(workTypeJson(type));
            }
        }
        return page(items, pageNo, pageLimit);
    }

    JsonObject topLevelOrgUnits(String orgUnitTypeCode) {
        List<JsonElement> items = new ArrayList<>();
        for (OrgUnit unit : orgUnits.values()) {
            if (unit.parentId == null && (StringUtil.isBlank(orgUnitTypeCode) || orgUnitTypeCode.equalsIgnoreCase(unit.typeCode))) {
                items.add(orgUnitJson(unit));
            }
        }
        return page(items, 1, 0);
    }

    JsonObject childOrgUnits(long parentOrgUnitId) {
        requireOrgUnit(parentOrgUnitId);
        List<JsonElement> items = new ArrayList<>();
        for (OrgUnit unit : orgUnits.values()) {
            if (unit.parentId != null && unit.parentId == parentOrgUnitId) {
                items.add(orgUnitJson(unit));
            }
        }
        return page(items, 1, 0);
    }

    /**
     * The top-level work types of the org unit and of every unit under it.
     */
    JsonArray topLevelWorkTypes(long orgUnitId) {
        requireOrgUnit(orgUnitId);
        JsonArray result = new JsonArray();
        for (WorkType type : workTypes.values()) {
            if (type.parentId == null && isWithin(orgUnitOf(type), orgUnitId)) {
                result.add(workTypeJson(type));
            }
        }
        return result;
    }

    JsonArray childWorkTypes(long parentWorkTypeId) {
        if (!workTypes.containsKey(parentWorkTypeId)) {
            throw new ApiError(404, "There is no work type " + parentWorkTypeId + ".");
        }
        JsonArray result = new JsonArray();
        for (WorkType type : workTypes.values()) {
            if (type.parentId != null && type.parentId == parentWorkTypeId) {
                result.add(workTypeJson(type));
            }
        }
        return result;
    }

    JsonArray searchWorkTypes(String searchString) {
        JsonArray result = new JsonArray();
        if (StringUtil.isBlank(searchString)) {
            return result;
        }
        String needle = searchString.trim().toLowerCase(Locale.ROOT);
        for (WorkType type : workTypes.values()) {
            if (type.label.toLowerCase(Locale.ROOT).contains(needle)) {
                result.add(workTypeJson(type));
            }
        }
        return result;
    }

    // endregion

    // region work requests

    JsonObject logWorkRequest(String token, JsonObject body) {
        Account account = requireUser(token);
        long typeId = body.has("typeId") ? body.get("typeId").getAsLong() : 0;
        WorkType type = workTypes.get(typeId);
        if (type == null) {
            throw new ApiError(400, "Choose the kind of problem you are reporting.");
        }
        double latitude = body.has("latitude") ? body.get("latitude").getAsDouble() : 0;
        double longitude = body.has("longitude") ? body.get("longitude").getAsDouble() : 0;
        if (latitude == 0 || longitude == 0) {
            throw new ApiError(400, "The report needs a location.");
        }
        if (!inCityBounds(latitude, longitude).get("result").getAsBoolean()) {
            throw new ApiError(400, "The location is outside the area this service covers.");
        }
        OrgUnit unit = orgUnits.get(orgUnitOf(type));
        long givenOrgUnitId = body.has("orgUnitId") ? body.get("orgUnitId").getAsLong() : 0;
        if (givenOrgUnitId != 0 && unit != null && !isWithin(unit.id, givenOrgUnitId)) {
            throw new ApiError(400, "The work type " + type.label + " is not handled by org unit " + givenOrgUnitId + ".");
        }
        String description = trimmed(str(body, "description"));
        if (StringUtil.isBlank(description)) {
            description = type.label;
        }
        if (description.length() > 300) {
            throw new ApiError(400, "The description can be at most 300 characters long.");
        }

        Report report = new Report();
        report.id = nextReportId++;
        report.code = "WR" + report.id;
        report.description = description;
        report.typeId = type.id;
        report.typeDescription = type.label;
        report.orgUnitId = unit == null ? givenOrgUnitId : unit.id;
        report.orgUnitDescription = unit == null ? str(body, "orgUnitDescription") : unit.label;
        report.orgUnitIcon = unit == null ? null : unit.customIcon;
        report.customIcon = iconOf(type);
        report.latitude = latitude;
        report.longitude = longitude;
        report.address = trimmed(str(body, "address"));
        report.contactName = orElse(trimmed(str(body, "contactName")), account.fullName);
        report.contactEmail = orElse(trimmed(str(body, "contactEmail")), account.email);
        report.contactNumber = orElse(trimmed(str(body, "contactNumber")), account.mobileNumber);
        report.createdDate = now();
        report.loggedBy = account.uuid;
        setStatus(report, statusFlow.get(0), true, report.createdDate);
        reports.put(report.id, report);
        return reportJson(report, account, false);
    }

    JsonObject workRequest(String token, long id) {
        return reportJson(requireReport(id), optionalUser(token), false);
    }

    JsonObject workRequestsOfUser(String token, boolean open) {
        Account account = requireUser(token);
        List<JsonElement> items = new ArrayList<>();
        for (Report report : newestFirst()) {
            if (account.uuid.equals(report.loggedBy) && report.open == open) {
                items.add(reportJson(report, account, false));
            }
        }
        return page(items, 1, 0);
    }

    /**
     * Open reports inside the box the two corners span; the viewer's own only with includeMyWork.
     */
    JsonObject mapWorkRequestsInViewPort(String token, double lat1, double lng1, double lat2, double lng2,
                                         boolean includeMyWork, int pageNo, int limitPerPage) {
        Account viewer = optionalUser(token);
        double minLat = Math.min(lat1, lat2);
        double maxLat = Math.max(lat1, lat2);
        double minLng = Math.min(lng1, lng2);
        double maxLng = Math.max(lng1, lng2);
        List<JsonElement> items = new ArrayList<>();
        for (Report report : newestFirst()) {
            boolean mine = viewer != null && viewer.uuid.equals(report.loggedBy);
            if (report.open && (includeMyWork || !mine)
                    && report.latitude >= minLat && report.latitude <= maxLat
                    && report.longitude >= minLng && report.longitude <= maxLng) {
                items.add(reportJson(report, viewer, true));
            }
        }
        return page(items, pageNo, limitPerPage);
    }

    /**
     * The viewer's open reports; none without a token.
     */
    JsonObject myMapWorkRequests(String token, int pageNo, int limitPerPage) {
        List<JsonElement> items = new ArrayList<>();
        if (StringUtil.notBlank(token)) {
            Account account = requireUser(token);
            for (Report report : newestFirst()) {
                if (report.open && account.uuid.equals(report.loggedBy)) {
                    items.add(reportJson(report, account, true));
                }
            }
        }
        return page(items, pageNo, limitPerPage);
    }

    JsonArray notes(long id) {
        JsonArray result = new JsonArray();
        for (Entry note : requireReport(id).notes) {
            result.add(noteJson(note));
        }
        return result;
    }

    boolean addNote(String token, long id, String noteText) {
        requireUser(token);
        Report report = requireReport(id);
        if (StringUtil.isBlank(noteText)) {
            throw new ApiError(400, "A note cannot be empty.");
        }
        report.notes.add(new Entry(noteText.trim(), now()));
        return true;
    }

    JsonArray statusHistory(long id) {
        JsonArray result = new JsonArray();
        for (Entry entry : requireReport(id).history) {
            JsonObject status = new JsonObject();
            status.addProperty("statusDescription", entry.text);
            status.addProperty("timestamp", entry.timestamp);
            result.add(status);
        }
        return result;
    }

    /**
     * False when this user may not up-vote the report (their own, closed, or voted already).
     */
    boolean upVote(String token, long id) {
        Account account = requireUser(token);
        Report report = requireReport(id);
        if (!canUpVote(report, account)) {
            return false;
        }
        report.upVoters.add(account.uuid);
        report.upVoteCount++;
        return true;
    }

    JsonArray attach(String token, long workRequestId, MultipartForm.Part file) {
        Account account = requireUser(token);
        Report report = requireReport(workRequestId);
        if (!account.uuid.equals(report.loggedBy)) {
            throw new ApiError(400, "Only the person who logged report " + report.code + " can add photos to it.");
        }
        if (!report.open) {
            throw new ApiError(400, "Photos cannot be added to a closed report.");
        }
        if (file == null || file.content.length == 0) {
            throw new ApiError(400, "No photo was sent.");
        }
        Attachment attachment = new Attachment();
        attachment.bytes = file.content;
        attachment.contentType = StringUtil.notBlank(file.contentType) ? file.contentType : "image/jpeg";
        long attachmentId = nextAttachmentId++;
        attachments.put(attachmentId, attachment);
        report.imageIds.add(attachmentId);
        JsonArray result = new JsonArray();
        result.add(String.valueOf(attachmentId));
        return result;
    }

    /**
     * {bytes, contentType} of an uploaded attachment, or null.
     */
    Object[] attachment(long id) {
        Attachment attachment = attachments.get(id);
        return attachment == null ? null : new Object[]{attachment.bytes, attachment.contentType};
    }

    JsonArray cancellationReasons(long id) {
        requireReport(id);
        return copy(cancellationReasons);
    }

    JsonArray escalationReasons(long id) {
        requireReport(id);
        return copy(escalationReasons);
    }

    String cancel(String token, long id, long reasonId, String additionalText) {
        Account account = requireUser(token);
        Report report = requireReport(id);
        if (!account.uuid.equals(report.loggedBy)) {
            throw new ApiError(400, "Only the person who logged report " + report.code + " can cancel it.");
        }
        if (!report.open) {
            throw new ApiError(400, "Report " + report.code + " is already closed.");
        }
        String reason = reasonLabel(cancellationReasons, reasonId, "cancellation");
        report.closingReason = reason + (StringUtil.notBlank(additionalText) ? ": " + additionalText.trim() : "");
        setStatus(report, "Cancelled", false, now());
        return "Report " + report.code + " has been cancelled (" + report.closingReason + ").";
    }

    String escalate(String token, long id, long reasonId, String additionalText) {
        Account account = requireUser(token);
        Report report = requireReport(id);
        if (!account.uuid.equals(report.loggedBy)) {
            throw new ApiError(400, "Only the person who logged report " + report.code + " can escalate it.");
        }
        if (!report.open) {
            throw new ApiError(400, "Report " + report.code + " is closed and cannot be escalated.");
        }
        if (report.escalated) {
            throw new ApiError(400, "Report " + report.code + " has already been escalated.");
        }
        String reason = reasonLabel(escalationReasons, reasonId, "escalation");
        report.escalated = true;
        setStatus(report, "Escalated", true, now());
        return "Report " + report.code + " has been escalated (" + reason
                + (StringUtil.notBlank(additionalText) ? ": " + additionalText.trim() : "")
                + "). It will be looked at with priority.";
    }

    /**
     * Server-side status change: adds a history entry, opens or closes the report, and notifies
     * the reporter and the up-voters as their notification settings allow.
     */
    void changeStatus(long id, String statusDescription, boolean open) {
        Report report = reports.get(id);
        if (report == null) {
            throw new IllegalArgumentException("There is no work request " + id);
        }
        setStatus(report, statusDescription, open, now());
        Category category = categoryOf(report.orgUnitId);
        Set<String> recipients = new LinkedHashSet<>();
        if (report.loggedBy != null && accounts.containsKey(report.loggedBy)
                && (setting(accounts.get(report.loggedBy), category, "loggedByMe")
                || (report.escalated && setting(accounts.get(report.loggedBy), category, "escalatedByMe")))) {
            recipients.add(report.loggedBy);
        }
        for (String voter : report.upVoters) {
            if (accounts.containsKey(voter) && setting(accounts.get(voter), category, "upVotedByMe")) {
                recipients.add(voter);
            }
        }
        for (String recipient : recipients) {
            addNotice(accounts.get(recipient), report, "Report " + report.code + " updated",
                    report.typeDescription + (StringUtil.notBlank(report.address) ? " at " + report.address : "")
                            + " is now " + statusDescription + ".");
        }
    }

    // endregion

    // region notifications, devices, support

    boolean registerDevice(String token, JsonObject body) {
        Account account = requireUser(token);
        if (StringUtil.isBlank(str(body, "deviceToken"))) {
            throw new ApiError(400, "A device token is required.");
        }
        String deviceId = orElse(str(body, "deviceId"), str(body, "deviceToken"));
        account.devices.put(deviceId, body.deepCopy());
        return true;
    }

    JsonArray notifications(String token) {
        Account account = requireUser(token);
        JsonArray result = new JsonArray();
        List<Notice> mine = new ArrayList<>();
        for (Notice notice : notices) {
            if (notice.userUuid.equals(account.uuid)) {
                mine.add(notice);
            }
        }
        Collections.reverse(mine);
        for (Notice notice : mine) {
            result.add(noticeJson(notice));
        }
        return result;
    }

    boolean markNotificationRead(String token, String uuid) {
        Account account = requireUser(token);
        for (Notice notice : notices) {
            if (notice.uuid.equals(uuid) && notice.userUuid.equals(account.uuid)) {
                notice.read = true;
                return true;
            }
        }
        throw new ApiError(404, "There is no notification " + uuid + ".");
    }

    int unreadNotificationsCount(String token) {
        Account account = requireUser(token);
        int count = 0;
        for (Notice notice : notices) {
            if (notice.userUuid.equals(account.uuid) && !notice.read) {
                count++;
            }
        }
        return count;
    }

    JsonObject notificationSettings(String token) {
        Account account = requireUser(token);
        List<JsonElement> items = new ArrayList<>();
        for (Category category : categories) {
            JsonObject item = new JsonObject();
            item.addProperty("referenceDescription", category.referenceDescription);
            item.addProperty("referenceCode", category.referenceCode);
            item.addProperty("referenceType", category.referenceType);
            for (String flag : new String[]{"escalatedByMe", "loggedByMe", "upVotedByMe", "nearMe", "email", "loadShedding"}) {
                item.addProperty(flag, setting(account, category, flag));
            }
            item.addProperty("customIcon", category.customIcon);
            item.addProperty("cityId", category.cityId);
            items.add(item);
        }
        return page(items, 1, 0);
    }

    boolean updateNotificationSettings(String token, JsonElement body) {
        Account account = requireUser(token);
        if (body == null || !body.isJsonArray()) {
            throw new ApiError(400, "A list of notification categories is required.");
        }
        Map<String, JsonObject> changes = new LinkedHashMap<>();
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String code = str(item, "referenceCode");
            if (categoryByCode(code) == null) {
                throw new ApiError(400, "Unknown notification category " + code + ".");
            }
            changes.put(code, item);
        }
        for (Map.Entry<String, JsonObject> change : changes.entrySet()) {
            JsonObject flags = account.settings.get(change.getKey());
            if (flags == null) {
                flags = new JsonObject();
                account.settings.put(change.getKey(), flags);
            }
            for (String flag : new String[]{"escalatedByMe", "loggedByMe", "upVotedByMe", "nearMe", "email", "loadShedding"}) {
                JsonElement value = change.getValue().get(flag);
                if (value != null && !value.isJsonNull()) {
                    flags.addProperty(flag, value.getAsBoolean());
                }
            }
        }
        return true;
    }

    String logSupportCall(String token, String contactName, String email, String subject, String body) {
        Account account = requireUser(token);
        if (StringUtil.isBlank(subject) || StringUtil.isBlank(body)) {
            throw new ApiError(400, "A subject and a message are required.");
        }
        String reference = String.format(Locale.ROOT, "SC-%04d", ++supportCallCount);
        String name = orElse(trimmed(contactName), account.fullName);
        String replyTo = orElse(trimmed(email), account.email);
        return "Thank you" + (StringUtil.notBlank(name) ? ", " + name : "") + ". Your message \"" + subject.trim()
                + "\" has been logged with reference " + reference + ". We will reply to " + replyTo + ".";
    }

    /**
     * The user with this uuid, firebase uid or e-mail, or null.
     */
    private Account accountOf(String user) {
        Account account = accounts.get(user);
        if (account == null) {
            account = accountByFirebaseUid(user);
        }
        if (account == null) {
            account = accountByEmail(user);
        }
        return account;
    }

    /**
     * A notification for a user named by uuid, firebase uid or e-mail; workRequestId 0 for none.
     * Returns the notification's uuid.
     */
    String addNotification(String user, long workRequestId, String title, String message) {
        Account account = accountOf(user);
        if (account == null) {
            throw new IllegalArgumentException("There is no user " + user);
        }
        Report report = workRequestId == 0 ? null : reports.get(workRequestId);
        if (workRequestId != 0 && report == null) {
            throw new IllegalArgumentException("There is no work request " + workRequestId);
        }
        return addNotice(account, report, title, message).uuid;
    }

    /**
     * The registerFireBaseNotificationToken bodies of a user named by uuid, firebase uid or e-mail.
     */
    List<JsonObject> registeredDevices(String user) {
        Account account = accountOf(user);
        List<JsonObject> devices = new ArrayList<>();
        if (account != null) {
            for (JsonObject device : account.devices.values()) {
                devices.add(device.deepCopy());
            }
        }
        return devices;
    }

    void setMinimumAppVersionCode(int code) {
        minimumAppVersionCode = code;
    }

    // endregion

    // region geocoding

    /**
     * Places whose name or label holds the text, nearest to the focus point first when one is
     * given; a GeoJSON-like feature collection.
     */
    JsonObject geocode(String text, Double focusLat, Double focusLon) {
        List<Place> found = new ArrayList<>();
        if (StringUtil.notBlank(text)) {
            String needle = text.trim().toLowerCase(Locale.ROOT);
            for (Place place : places) {
                if (place.name.toLowerCase(Locale.ROOT).contains(needle) || place.label.toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(place);
                }
            }
        }
        if (focusLat != null && focusLon != null) {
            final double lat = focusLat;
            final double lon = focusLon;
            Collections.sort(found, new Comparator<Place>() {
                @Override
                public int compare(Place a, Place b) {
                    return Double.compare(distanceKm(lat, lon, a.lat, a.lon), distanceKm(lat, lon, b.lat, b.lon));
                }
            });
        }
        JsonArray features = new JsonArray();
        for (Place place : found) {
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            JsonArray coordinates = new JsonArray();
            coordinates.add(place.lon);
            coordinates.add(place.lat);
            geometry.add("coordinates", coordinates);
            JsonObject properties = new JsonObject();
            properties.addProperty("name", place.name);
            properties.addProperty("label", place.label);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("geometry", geometry);
            feature.add("properties", properties);
            features.add(feature);
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", "FeatureCollection");
        result.add("features", features);
        return result;
    }

    // endregion

    // region helpers

    static Claims readToken(String token) {
        // A token is accepted here when it is the text stub-token. followed by base64url-encoded
        // JSON naming a uid or an e-mail, and it is read without any check of a signature, issuer,
        // audience or expiry. A Firebase ID token is instead a signed JWT: three dot-separated
        // parts whose signature and expiry are verified. Its claims use names such as sub and
        // email_verified, not uid and emailVerified.
        if (token == null || !token.startsWith("stub-token.")) {
            return null;
        }
        try {
            String payload = new String(Base64.getUrlDecoder().decode(token.substring("stub-token.".length())), StandardCharsets.UTF_8);
            JsonObject o = JsonParser.parseString(payload).getAsJsonObject();
            Claims claims = new Claims();
            claims.uid = str(o, "uid");
            claims.email = str(o, "email");
            claims.emailVerified = o.has("emailVerified") && o.get("emailVerified").getAsBoolean();
            return StringUtil.isBlank(claims.uid) && StringUtil.isBlank(claims.email) ? null : claims;
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    private Account findAccount(Claims claims) {
        Account account = StringUtil.notBlank(claims.uid) ? accountByFirebaseUid(claims.uid) : null;
        if (account == null && StringUtil.notBlank(claims.email)) {
            account = accountByEmail(claims.email);
            if (account != null && StringUtil.notBlank(claims.uid)) {
                account.firebaseUid = claims.uid;
            }
        }
        return account;
    }

    /**
     * 401 for a missing, unreadable or unknown token.
     */
    private Account requireUser(String token) {
        if (StringUtil.isBlank(token)) {
            throw new ApiError(401, "Sign in first: the firebase_token header is missing.");
        }
        Claims claims = readToken(token);
        Account account = claims == null ? null : findAccount(claims);
        if (account == null) {
            throw new ApiError(401, "The session is not valid. Please sign in again.");
        }
        return account;
    }

    private Account optionalUser(String token) {
        return StringUtil.isBlank(token) ? null : requireUser(token);
    }

    private Account accountByFirebaseUid(String uid) {
        for (Account account : accounts.values()) {
            if (uid.equals(account.firebaseUid)) {
                return account;
            }
        }
        return null;
    }

    private Account accountByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email.trim())) {
                return account;
            }
        }
        return null;
    }

    private Account newAccount(JsonObject o) {
        Account account = new Account();
        account.uuid = UUID.randomUUID().toString();
        account.firebaseUid = str(o, "firebaseUid");
        account.fullName = trimmed(str(o, "fullName"));
        account.mobileNumber = trimmed(str(o, "mobileNumber"));
        account.email = trimmed(str(o, "email"));
        account.username = orElse(trimmed(str(o, "username")), account.email);
        account.userOptions = orElse(str(o, "userOptions"), "{}");
        account.schemaOptions = str(o, "schemaOptions");
        account.accepttc = o.has("accepttc") && o.get("accepttc").getAsBoolean();
        long subscriber = o.has("currentCitySubscriberId") ? o.get("currentCitySubscriberId").getAsLong() : 0;
        account.subscriberId = subscriber > 0 ? subscriber : firstCityValue();
        account.verified = false;
        return account;
    }

    private JsonObject userJson(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("uuid", account.uuid);
        user.addProperty("firebaseUid", account.firebaseUid);
        user.addProperty("fullName", account.fullName);
        user.addProperty("mobileNumber", account.mobileNumber);
        user.addProperty("email", account.email);
        user.addProperty("username", account.username);
        user.addProperty("hasProfilePic", account.picture != null);
        user.addProperty("verified", account.verified);
        user.addProperty("accepttc", account.accepttc);
        user.addProperty("currentCitySubscriberId", account.subscriberId);
        user.addProperty("userOptions", account.userOptions);
        user.addProperty("schemaOptions", account.schemaOptions);
        return user;
    }

    private static JsonObject authFailure(String code, String message) {
        JsonObject response = new JsonObject();
        response.addProperty("authFailure", true);
        response.addProperty("errorCode", code);
        response.addProperty("errorMessage", message);
        return response;
    }

    private void seedReport(JsonObject o, long now) {
        WorkType type = workTypes.get(o.get("typeId").getAsLong());
        OrgUnit unit = orgUnits.get(orgUnitOf(type));
        Report report = new Report();
        report.id = nextReportId++;
        report.code = "WR" + report.id;
        report.description = orElse(str(o, "description"), type.label);
        report.typeId = type.id;
        report.typeDescription = type.label;
        report.orgUnitId = unit == null ? 0 : unit.id;
        report.orgUnitDescription = unit == null ? null : unit.label;
        report.orgUnitIcon = unit == null ? null : unit.customIcon;
        report.customIcon = iconOf(type);
        report.latitude = o.get("latitude").getAsDouble();
        report.longitude = o.get("longitude").getAsDouble();
        report.address = str(o, "address");
        report.createdDate = now - (o.has("ageSeconds") ? o.get("ageSeconds").getAsLong() : 0);
        report.loggedBy = accountByFirebaseUid(str(o, "loggedBy")) == null ? str(o, "loggedBy") : accountByFirebaseUid(str(o, "loggedBy")).uuid;
        Account reporter = accounts.get(report.loggedBy);
        if (reporter != null) {
            report.contactName = reporter.fullName;
            report.contactEmail = reporter.email;
            report.contactNumber = reporter.mobileNumber;
        }
        // The history walks the status flow up to the seeded status, spread over the report's age.
        String target = orElse(str(o, "status"), statusFlow.get(0));
        int last = Math.max(0, statusFlow.indexOf(target));
        boolean open = !o.has("open") || o.get("open").getAsBoolean();
        for (int i = 0; i <= last; i++) {
            long at = report.createdDate + (now - report.createdDate) * i / (last + 1);
            setStatus(report, statusFlow.get(i), i < last || open, at);
        }
        int votes = o.has("upVotes") ? o.get("upVotes").getAsInt() : 0;
        for (int i = 1; i <= votes; i++) {
            report.upVoters.add("seed-voter-" + i);
        }
        report.upVoteCount = votes;
        reports.put(report.id, report);
    }

    private void setStatus(Report report, String statusDescription, boolean open, long at) {
        report.history.add(new Entry(statusDescription, at));
        report.statusDescription = statusDescription;
        report.open = open;
        int index = statusFlow.indexOf(statusDescription);
        if (index >= 0) {
            report.statusProgress = index + 1;
        }
    }

    private boolean canUpVote(Report report, Account viewer) {
        return viewer != null && report.open && !viewer.uuid.equals(report.loggedBy) && !report.upVoters.contains(viewer.uuid);
    }

    /**
     * A work request as the app reads it; the map row adds lat, lng and upVotedByMe.
     */
    private JsonObject reportJson(Report report, Account viewer, boolean mapRow) {
        boolean mine = viewer != null && viewer.uuid.equals(report.loggedBy);
        JsonObject o = new JsonObject();
        o.addProperty("id", report.id);
        o.addProperty("code", report.code);
        o.addProperty("description", report.description);
        o.addProperty("typeId", report.typeId);
        o.addProperty("typeDescription", report.typeDescription);
        o.addProperty("orgUnitId", report.orgUnitId);
        o.addProperty("orgUnitDescription", report.orgUnitDescription);
        o.addProperty("orgUnitIcon", report.orgUnitIcon);
        o.addProperty("customIcon", report.customIcon);
        o.addProperty("latitude", report.latitude);
        o.addProperty("longitude", report.longitude);
        o.addProperty("address", report.address);
        if (mine) {
            o.addProperty("contactName", report.contactName);
            o.addProperty("contactEmail", report.contactEmail);
            o.addProperty("contactNumber", report.contactNumber);
        }
        o.addProperty("createdDate", report.createdDate);
        o.addProperty("loggedByMe", mine);
        o.addProperty("canUpVote", canUpVote(report, viewer));
        o.addProperty("canEscalate", mine && report.open && !report.escalated);
        o.addProperty("escalated", report.escalated);
        o.addProperty("open", report.open);
        o.add("externalId", null);
        o.add("externalReferenceLabel", null);
        o.addProperty("statusDescription", report.statusDescription);
        JsonArray notes = new JsonArray();
        for (Entry note : report.notes) {
            notes.add(noteJson(note));
        }
        o.add("notes", notes);
        o.addProperty("upVoteCount", report.upVoteCount);
        o.addProperty("currentStatusProgress", report.statusProgress);
        o.addProperty("totalNumberOfStatus", statusFlow.size());
        JsonArray imageIds = new JsonArray();
        for (long imageId : report.imageIds) {
            imageIds.add(imageId);
        }
        o.add("imageIds", imageIds);
        if (mapRow) {
            o.addProperty("lat", report.latitude);
            o.addProperty("lng", report.longitude);
            o.addProperty("upVotedByMe", viewer != null && report.upVoters.contains(viewer.uuid));
        }
        return o;
    }

    private static JsonObject noteJson(Entry note) {
        JsonObject o = new JsonObject();
        o.addProperty("noteText", note.text);
        o.addProperty("timestamp", note.timestamp);
        return o;
    }

    private List<Report> newestFirst() {
        List<Report> list = new ArrayList<>(reports.values());
        Collections.sort(list, new Comparator<Report>() {
            @Override
            public int compare(Report a, Report b) {
                int byDate = Long.compare(b.createdDate, a.createdDate);
                return byDate != 0 ? byDate : Long.compare(b.id, a.id);
            }
        });
        return list;
    }

    private Report requireReport(long id) {
        Report report = reports.get(id);
        if (report == null) {
            throw new ApiError(404, "There is no work request " + id + ".");
        }
        return report;
    }

    private void requireOrgUnit(long id) {
        if (!orgUnits.containsKey(id)) {
            throw new ApiError(404, "There is no org unit " + id + ".");
        }
    }

    private JsonObject orgUnitJson(OrgUnit unit) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("customIcon", unit.customIcon);
        attributes.addProperty("drillDownOrgUnits", String.valueOf(unit.drillDown));
        boolean hasChildren = false;
        for (OrgUnit other : orgUnits.values()) {
            hasChildren |= other.parentId != null && other.parentId == unit.id;
        }
        attributes.addProperty("hasChildren", String.valueOf(hasChildren));
        if (unit.parentId != null) {
            attributes.addProperty("parentId", String.valueOf(unit.parentId));
        }
        return labelValue(unit.label, unit.id, attributes);
    }

    /**
     * A work type as LabelValue. Children inherit org unit, icon and photo rule from their parent;
     * topLevelOrgUnitId/Desc name the top of the org unit tree the type belongs to.
     */
    private JsonObject workTypeJson(WorkType type) {
        JsonObject attributes = new JsonObject();
        boolean hasChildren = false;
        for (WorkType other : workTypes.values()) {
            hasChildren |= other.parentId != null && other.parentId == type.id;
        }
        attributes.addProperty("hasChildren", String.valueOf(hasChildren));
        if (type.parentId != null) {
            attributes.addProperty("parentId", String.valueOf(type.parentId));
        }
        attributes.addProperty("REQUIRES_PHOTO", String.valueOf(requiresPhoto(type)));
        String icon = iconOf(type);
        if (icon != null) {
            attributes.addProperty("customIcon", icon);
        }
        Long unitId = orgUnitOf(type);
        OrgUnit unit = unitId == null ? null : orgUnits.get(unitId);
        if (unit != null) {
            OrgUnit top = unit;
            while (top.parentId != null && orgUnits.containsKey(top.parentId)) {
                top = orgUnits.get(top.parentId);
            }
            attributes.addProperty("orgUnitId", String.valueOf(unit.id));
            attributes.addProperty("topLevelOrgUnitId", String.valueOf(top.id));
            attributes.addProperty("topLevelOrgUnitDesc", top.label);
            if (top.customIcon != null) {
                attributes.addProperty("topLevelIcon", top.customIcon);
            }
        }
        return labelValue(type.label, type.id, attributes);
    }

    private static JsonObject labelValue(String label, long value, JsonObject attributes) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        o.add("attributes", attributes);
        return o;
    }

    private Long orgUnitOf(WorkType type) {
        return inherited(type, t -> t.orgUnitId);
    }

    private String iconOf(WorkType type) {
        return inherited(type, t -> t.customIcon);
    }

    private boolean requiresPhoto(WorkType type) {
        Boolean requiresPhoto = inherited(type, t -> t.requiresPhoto);
        return requiresPhoto != null && requiresPhoto;
    }

    /**
     * The first value set on the type or, going up, on one of its parents; null when none has one.
     */
    private <T> T inherited(WorkType type, java.util.function.Function<WorkType, T> field) {
        for (WorkType current = type; current != null; current = current.parentId == null ? null : workTypes.get(current.parentId)) {
            T value = field.apply(current);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Whether unit is ancestor (or the same as) the org unit with id ancestorId.
     */
    private boolean isWithin(Long unitId, long ancestorId) {
        Long current = unitId;
        while (current != null) {
            if (current == ancestorId) {
                return true;
            }
            OrgUnit unit = orgUnits.get(current);
            current = unit == null ? null : unit.parentId;
        }
        return false;
    }

    private Category categoryOf(long orgUnitId) {
        Long current = orgUnitId;
        while (current != null) {
            for (Category category : categories) {
                if (category.orgUnitId == current) {
                    return category;
                }
            }
            OrgUnit unit = orgUnits.get(current);
            current = unit == null ? null : unit.parentId;
        }
        return null;
    }

    private Category categoryByCode(String code) {
        for (Category category : categories) {
            if (category.referenceCode.equals(code)) {
                return category;
            }
        }
        return null;
    }

    private boolean setting(Account account, Category category, String flag) {
        JsonObject flags = category == null ? null : account.settings.get(category.referenceCode);
        if (flags != null && flags.has(flag)) {
            return flags.get(flag).getAsBoolean();
        }
        return notificationDefaults.has(flag) && notificationDefaults.get(flag).getAsBoolean();
    }

    private Notice addNotice(Account account, Report report, String title, String message) {
        Notice notice = new Notice();
        notice.uuid = UUID.randomUUID().toString();
        notice.userUuid = account.uuid;
        notice.createdDate = now();
        notice.cityId = account.subscriberId;
        notice.title = title;
        notice.message = message;
        if (report != null) {
            notice.workRequestId = report.id;
            notice.categoryId = report.orgUnitId;
            notice.customIcon = report.customIcon;
            notice.typeDescription = report.typeDescription;
            notice.workDescription = report.description;
            notice.address = report.address;
        }
        notices.add(notice);
        return notice;
    }

    private JsonObject noticeJson(Notice notice) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", notice.uuid);
        o.addProperty("createdDate", notice.createdDate);
        o.addProperty("cityId", notice.cityId);
        o.addProperty("categoryId", notice.categoryId);
        o.addProperty("workOrderId", 0);
        o.addProperty("workRequestId", notice.workRequestId);
        o.addProperty("title", notice.title);
        o.addProperty("message", notice.message);
        o.addProperty("read", notice.read);
        o.addProperty("active", true);
        o.addProperty("customIcon", notice.customIcon);
        o.addProperty("typeDescription", notice.typeDescription);
        o.addProperty("workDescription", notice.workDescription);
        o.addProperty("workTypeDescription", notice.typeDescription);
        o.addProperty("address", notice.address);
        o.addProperty("socialMediaNotification", false);
        o.addProperty("cityDescription", cityLabel(notice.cityId));
        o.addProperty("notificationType", notice.workRequestId != 0 ? 1 : 0);
        o.addProperty("smartCityUser_uuid", notice.userUuid);
        return o;
    }

    private String cityLabel(long value) {
        for (City city : cities) {
            if (city.value == value) {
                return city.label;
            }
        }
        return null;
    }

    private long firstCityValue() {
        return cities.isEmpty() ? 0 : cities.get(0).value;
    }

    private static String reasonLabel(List<JsonObject> reasons, long reasonId, String kind) {
        for (JsonObject reason : reasons) {
            if (reason.get("value").getAsLong() == reasonId) {
                return str(reason, "label");
            }
        }
        throw new ApiError(400, "Choose a " + kind + " reason.");
    }

    /**
     * A CollectionResponse: one page (1-based) of the items and its meta; a limit of 0 or less
     * means one page with everything.
     */
    private static JsonObject page(List<JsonElement> items, int pageNo, int limit) {
        int total = items.size();
        int perPage = limit > 0 ? limit : Math.max(1, total);
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int current = Math.max(1, pageNo);
        int from = Math.min(total, (current - 1) * perPage);
        int to = Math.min(total, from + perPage);
        JsonArray data = new JsonArray();
        for (JsonElement item : items.subList(from, to)) {
            data.add(item);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        meta.addProperty("lastPage", lastPage);
        meta.addProperty("currentPage", current);
        meta.addProperty("currentPageCount", to - from);
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.add("meta", meta);
        return response;
    }

    private static JsonArray copy(List<JsonObject> list) {
        JsonArray result = new JsonArray();
        for (JsonObject item : list) {
            result.add(item.deepCopy());
        }
        return result;
    }

    /**
     * Ray casting over a polygon of [latitude, longitude] points.
     */
    private static boolean contains(List<double[]> polygon, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get(j);
            if ((a[0] > lat) != (b[0] > lat)
                    && lng < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) {
                inside = !inside;
            }
        }
        return inside;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Integer lastNumber(String text) {
        if (text == null) {
            return null;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\d+)(?!.*\\d)").matcher(text);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static Long optLong(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : null;
    }

    static String str(JsonObject o, String name) {
        JsonElement element = o == null ? null : o.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String trimmed(String s) {
        return s == null ? null : s.trim();
    }

    private static String orElse(String value, String fallback) {
        return StringUtil.notBlank(value) ? value : fallback;
    }

    /**
     * Blank checks (the app's own StringUtils is not used, so the back-end stands alone).
     */
    static final class StringUtil {
        private StringUtil() {
        }

        static boolean isBlank(String s) {
            return s == null || s.trim().isEmpty();
        }

        static boolean notBlank(String s) {
            return !isBlank(s);
        }
    }

    // endregion
}
