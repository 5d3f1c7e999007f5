package net.telvelin.sanral.potholeapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import net.telvelin.sanral.potholeapp.model.Notification;

import retrofit2.Response;

public class NotificationsInboxViewModel extends BaseViewModel {

    private List<Notification> notifications = new ArrayList<>();

    public NotificationsInboxViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Response<List<Notification>>> loadNotifications() {
        return this.getRepository().loadNotifications(this.getAuthToken());
    }

    public LiveData<Response<Boolean>> markNotificationRead(Notification notification) {
        return this.getRepository().markNotificationRead(this.getAuthToken(), notification.getUuid());
    }

    /**
     * Replaces the cached contents in place; a null argument throws from addAll.
     */
    public void setNotifications(List<Notification> notifications) {
        this.notifications.clear();
        this.notifications.addAll(notifications);
    }

    /**
     * Builds a new filtered list on each call. Inactive notifications stay cached but hidden, and
     * edits to the returned list do not touch the cache.
     */
    public List<Notification> getNotifications() {
        List<Notification> active = new ArrayList<>();
        for(Notification item : this.notifications) {
            if(item.isActive()) {
                active.add(item);
            }
        }
        return active;
    }

}
