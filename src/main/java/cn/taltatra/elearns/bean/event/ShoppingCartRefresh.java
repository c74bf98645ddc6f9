package cn.taltatra.elearns.bean.event;

/**
 * ShoppingCartRefresh 刷新购物车
 *
 */
public class ShoppingCartRefresh {
}
