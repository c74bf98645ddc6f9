/*
 * Adds a course to the cart, removes an entry and lists the cart, each through one call on
 * RetrofitClient.getService().
 */
package cn.taltatra.elearns.bean.model;

import cn.taltatra.elearns.bean.ShoppingCartListResponse;
import cn.taltatra.elearns.http.retrofit.HttpModle;
import cn.taltatra.elearns.http.retrofit.RetrofitClient;

import rx.Observable;

public class ShoppingCartModel {
    public static Observable<HttpModle<String>> requestAddShoppingCart(int courseId) {
        return RetrofitClient.getService().addShoppingCartCourse(courseId);
    }

    /**
     * Removal is keyed by an int batchNumber passed to cancelShoppingCartCourse, not by the course
     * id used when adding.
     */
    public static Observable<HttpModle<String>> requestDeleteShoppingCart(int batchNumber) {
        return RetrofitClient.getService().cancelShoppingCartCourse(batchNumber);
    }


    public static Observable<ShoppingCartListResponse> requestShoppingCartList() {
        return RetrofitClient.getService().getShoppingCart();
    }

}
