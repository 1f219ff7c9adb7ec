// 折线图：第一个非数值字段作横轴文字，每个数值字段一条折线；由 line-echarts.html、linetwo-echarts.html 引入。
// setData(list) 由 App 调用：list 为 [{...}]，每项一个点；第一个非数值字段作横轴文字，每个数值字段一条折线，按全部数值的最大值缩放。
var COLORS = ['#1E88E5', '#FB8C00', '#43A047', '#E53935'];

function isNum(v) { return v !== '' && v !== null && typeof v !== 'object' && !isNaN(Number(v)); }

function setData(list) {
    list = list || [];
    var svg = document.getElementById('chart');
    var w = svg.clientWidth || 320, h = 200, top = 24, bottom = 20, out = '';
    if (list.length === 0) {
        svg.innerHTML = '<text x="' + w / 2 + '" y="' + h / 2 + '" text-anchor="middle">暂无数据</text>';
        return;
    }
    var label = null, series = [];
    Object.keys(list[0]).forEach(function (k) {
        if (isNum(list[0][k])) series.push(k); else if (label === null) label = k;
    });
    var max = 0;
    list.forEach(function (d) { series.forEach(function (k) { max = Math.max(max, Number(d[k]) || 0); }); });
    max = max || 1;
    var step = w / list.length;
    series.forEach(function (k, s) {
        var color = COLORS[s % COLORS.length], points = [];
        list.forEach(function (d, i) {
            points.push((i * step + step / 2) + ',' + (h - bottom - (h - top - bottom) * (Number(d[k]) || 0) / max));
        });
        out += '<rect x="' + (10 + s * 90) + '" y="6" width="12" height="10" fill="' + color + '"/>'
            + '<text x="' + (26 + s * 90) + '" y="15">' + k + '</text>'
            + '<polyline fill="none" stroke-width="2" stroke="' + color + '" points="' + points.join(' ') + '"/>';
    });
    var every = Math.ceil(list.length / 6);
    list.forEach(function (d, i) {
        if (label !== null && i % every === 0) {
            out += '<text x="' + (i * step + step / 2) + '" y="' + (h - 6) + '" text-anchor="middle">' + d[label] + '</text>';
        }
    });
    svg.innerHTML = out;
}
