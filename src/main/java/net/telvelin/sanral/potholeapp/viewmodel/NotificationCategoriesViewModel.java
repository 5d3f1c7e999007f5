package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.telvelin.sanral.potholeapp.model.CollectionResponse;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;

import retrofit2.Response;

public class NotificationCategoriesViewModel extends BaseViewModel {

    /**
     * Distinct reference types in first-seen order; only used to seed the map keys.
     */
    private final ArrayList<String> notificationTypes = new ArrayList<>();
    private final HashMap<String, List<NotificationCategory>> notificationCategories = new HashMap<>();

    public NotificationCategoriesViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Response<CollectionResponse<NotificationCategory>>> loadNotificationCategories() {
        return getRepository().loadNotificationCategories(getAuthToken());
    }

    /**
     * Rebuilds everything in three passes: it collects the distinct types, creates an empty list
     * for each type, then appends each category to its type's list. For categories with types A,
     * B, A, the map ends as A → [first, third] and B → [second]. Earlier content is discarded. A
     * null reference type becomes its own key, since ArrayList and HashMap both accept null.
     */
    public void setNotificationSetting(List<NotificationCategory> categories) {
        this.notificationTypes.clear();
        this.notificationCategories.clear();

        for (NotificationCategory item : categories) {
            if(!this.notificationTypes.contains(item.getReferenceType())) {
                this.notificationTypes.add(item.getReferenceType());
            }
        }

        for (String key : this.notificationTypes) {
            if(!this.notificationCategories.containsKey(key)) {
                this.notificationCategories.put(key, new ArrayList<>());
            }
        }

        for(NotificationCategory cat : categories) {
            if(this.notificationCategories.containsKey(cat.getReferenceType())) {
                List<NotificationCategory> list = this.notificationCategories.get(cat.getReferenceType());
                if(list != null) {
                    list.add(cat);
                }
            }
        }
    }

    /**
     * Returns null when no loaded category has the reference type "OrgUnit".
     */
    public List<NotificationCategory> getMunicipalServiceNotificationCategories() {
        return this.notificationCategories.get("OrgUnit");
    }

    /**
     * Flattens every grouped list into one list in HashMap iteration order, so the order of the
     * groups is not stable between runs. It then sends that list to the repository with the auth
     * token.
     */
    public LiveData<Response<Boolean>> updateNotificationCategoriesWith(NotificationCategory updatedCategories) {
        ArrayList<NotificationCategory> categories = new ArrayList<>();

        for (Map.Entry<String, List<NotificationCategory>> items : notificationCategories.entrySet()) {
            categories.addAll(items.getValue());
        }

        for(NotificationCategory category : categories) {
            if(category.equals(updatedCategories)) {

            }
        }

        return getRepository().updateNotificationSettings(getAuthToken(), categories);
    }
}
